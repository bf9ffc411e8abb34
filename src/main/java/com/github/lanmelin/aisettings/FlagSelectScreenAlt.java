/*
 * Shows a grid of 49 flag buttons and, after one is clicked, runs four background loaders (asset
 * catalog, resources, card shuffler and card deck) while two vertical progress bars report
 * progress, then hands off to MainMenuScreen2. show() resets the saved level to 0 and builds the
 * layout. A click stores the flag number as the level through startLevel, and each render() call
 * after that polls the loaders. Once all four report ready, render() clears their ready flags,
 * creates an AvatarPreview, sets up the swatches and controller, and switches screens. The saved
 * level is the shared state that gates clicks and loading.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import app.ui.skin.ViewportFitImage;
import app.scene.AvatarPreview;
import app.core.MemoryGame3dScreen;

public final class FlagSelectScreenAlt extends ScreenAdapter {

	private final MemoryGame3dScreen game;
	private final Stage stage;
	private final Skin skin;
	private final Table rootTable;
	private final Table flagTable;
	/**
	 * A single style object is shared by both bars, so any change to it affects both of them.
	 */
	private final ProgressBar.ProgressBarStyle progressStyle;
	private final ProgressBar primaryProgress;
	private final ProgressBar secondaryProgress;
	/**
	 * Created in show() and released in dispose(); it stays null until the screen has been shown.
	 */
	private Texture backgroundTexture;

	public FlagSelectScreenAlt(final MemoryGame3dScreen game) {
		super();
		this.game = game;
		stage = new Stage();
		skin = new Skin();
		rootTable = new Table();
		flagTable = new Table();
		progressStyle = new ProgressBar.ProgressBarStyle();

		// finishLoading blocks until the atlas is loaded, because the get call below only returns
		// assets that have finished loading.
		this.game.getAssets().load("flags/flags.atlas", TextureAtlas.class);
		this.game.getAssets().finishLoading();
		skin.addRegions( this.game.getAssets().get("flags/flags.atlas", TextureAtlas.class) );

		Drawable backDrawable = skin.getDrawable("progress-back");
		Drawable knobDrawable = skin.getDrawable("progress-knob");
		Drawable beforeDrawable = skin.getDrawable("progress-before");
		Drawable afterDrawable = skin.getDrawable("progress-after");

		progressStyle.background = backDrawable;
		progressStyle.knob = knobDrawable;
		progressStyle.knobBefore = beforeDrawable;
		progressStyle.knobAfter = afterDrawable;

		// Both bars are vertical with a range of 0 to 100 and a step of 1, so loader progress in
		// 0..1 is multiplied by 100.
		primaryProgress = new ProgressBar(0, 100, 1, true, progressStyle);
		secondaryProgress = new ProgressBar(0, 100, 1, true, progressStyle);



	}

	/**
	 * The level is stored in save data only; none of the four loaders receives it. Setting it
	 * first moves render() into its loading branch and blocks further clicks.
	 */
	private void startLevel(int level){
		game.getSaveData().setLevel(level);

		game.getAssetCatalog().startLoading();
		game.getResources().startLoading();

		game.getCardShuffler().startLoading();
		game.getCardDeck().startLoading();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		Gdx.gl.glClearColor(0f, 0.5f, 0.5f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// a level was chosen: show loading progress, then switch screens once everything is ready
		if(game.getSaveData().getLevel()>0){
			// Averages the catalog and resource progress: 0.2 and 0.6 give (0.8 / 2) * 100 = 40.
			primaryProgress.setValue(
					((game.getAssetCatalog().getAssetManager().getProgress() + game.getResources().getAssetManager().getProgress())/2) * 100);
			// Averages the shuffler and deck progress in the same way for the other bar.
			secondaryProgress.setValue( ((game.getCardShuffler().getAssetManager().getProgress() +
					game.getCardDeck().getAssetManager().getProgress())/2) * 100 );

			// Evaluation stops at the first false operand, so each later AssetManager.update() is
			// only called in a frame where every earlier loader has finished and is not ready; the
			// apply calls run only when all four have finished and none is ready.
			if(game.getAssetCatalog().getAssetManager().update()
					&&!game.getAssetCatalog().isReady()
					&&game.getResources().getAssetManager().update()
					&&!game.getResources().isReady()
					&&game.getCardShuffler().getAssetManager().update()
					&&!game.getCardShuffler().isReady()
					&& game.getCardDeck().getAssetManager().update()
					&&!game.getCardDeck().isReady()){

				game.getAssetCatalog().applyLoadedAssets();
				game.getResources().applyLoadedAssets();

				game.getCardShuffler().applyLoadedAssets();
				game.getCardDeck().applyLoadedAssets();



			} else if(game.getAssetCatalog().isReady()
					&& game.getResources().isReady()
					&& game.getCardShuffler().isReady()
					&& game.getCardDeck().isReady()){

				// Clearing the ready flags means the next pass through this screen starts from
				// loaders that are not ready.
				game.getAssetCatalog().setReady(false);
				game.getResources().setReady(false);

				game.getCardShuffler().setReady(false);
				game.getCardDeck().setReady(false);


				// The avatar preview is created here, after all the loaders are ready and before
				// the swatches and controller are set up.
				game.setAvatarRenderer(new AvatarPreview(game));

				// Every component gets the same isStarted() value; when it is true, the memory
				// card state is also restored below.
				game.getSwatchOne().setup(game.isStarted());
				game.getSwatchTwo().setup(game.isStarted());
				game.getSwatchThree().setup(game.isStarted());
				game.getSwatchFour().setup(game.isStarted());

				game.getController().prepare(game.isStarted());


				if(game.isStarted()){
					game.getMemoryCard().restore();
				}

				game.getFader().reset();
				game.getDialogFader().reset();
				game.changeScreen(new MainMenuScreen2(game));
			}
		}

		// The stage is drawn after the loading checks, so the bars show the values set in this
		// frame.
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		// Passing true recentres the camera after each resize.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void dispose() {
		super.dispose();
		stage.dispose();
		skin.dispose();
		// The null check and the reset let dispose run before show, or run twice, without
		// disposing the texture again.
		if (backgroundTexture != null) {
			backgroundTexture.dispose();
			backgroundTexture = null;
		}
	}

	@Override
	public void show() {
		super.show();

		// Routes input to the stage so the flag buttons receive clicks.
		Gdx.input.setInputProcessor(stage);

		stage.setViewport( new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()) );

		Viewport viewport = stage.getViewport();

		// Level 0 means no flag has been chosen yet: it enables clicks and keeps render() out of
		// its loading branch.
		game.getSaveData().setLevel(0);



		final Texture texture =
				new Texture(Gdx.files.internal("background/menu.png" ));
		backgroundTexture = texture;
		final ViewportFitImage image = new ViewportFitImage(viewport, texture);

		// The background is added first so that it is drawn behind the table.
		stage.addActor(image);
		stage.addActor(rootTable);
		rootTable.setFillParent(true);

		secondaryProgress.setValue(0);
		// All three cells share one row: the secondary bar, then the flag grid, then the primary
		// bar, with the bars expanding to fill the spare space.
		rootTable.add(secondaryProgress).expand().fill();


		// 49 flags in rows of 7
		int i = 1;
		while ( i <= 49 ) {
			// Each iteration's string is captured by its own listener, so flag 12 uses region
			// flag-12 and starts level 12.
			String flagNumber = String.valueOf(i);
			Drawable flagDrawable = skin.getDrawable("flag-"+flagNumber);
			ImageButton button = new ImageButton(flagDrawable);

			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Once a level is set, later clicks do nothing.
					if(game.getSaveData().getLevel()==0){
						System.out.println("flag-"+flagNumber+" pressed");

						startLevel( Integer.parseInt(flagNumber) );
					}

				}
			});

			flagTable.add(button);
			// Breaks after 7, 14, and so on up to 42, but not after 49, which gives 7 full rows
			// with no empty row at the end.
			if( (i % 7 == 0) && (i < 49) ) {
				flagTable.row();
			}
			i++;
		}
		rootTable.add(flagTable);

		primaryProgress.setValue(0);
		rootTable.add(primaryProgress).expand().fill();

	}
}
