/*
 * Shows one of four help pictures, each built as a row of images from the game's resources, and
 * goes to PlayerModelScreen on any touch. The page number passed to the constructor is read in
 * show(), which builds the matching panel into the full-screen panels table. A page outside 1 to 4
 * adds nothing, so only the cleared background is drawn.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.FitViewport;
import app.core.MemoryGameScreen;

public final class HelpScreenAlt extends ScreenAdapter {

	private final MemoryGameScreen game;
	/**
	 * Selects which buildHelp method show() calls; only the values 1 to 4 produce a panel.
	 */
	private final int helpPage;
	private final Stage stage;

	private final Table panels;

	public HelpScreenAlt(final MemoryGameScreen game, int page) {
		super();
		this.game = game;
		helpPage = page;
		stage = new Stage();

		panels = new Table();
	}



	private void buildHelp1() {

		final Table panel = new Table();
		panel.defaults().space(0);
		// The three image widths add up to 80 + 800 + 80 = 960, the panel width; every image is
		// 400 high.
		panel.setSize(960, 400);

		final Image icon1 = new Image(game.getResources().getDrawable("image-help1-serve-place"));
		final Image icon3 = new Image(game.getResources().getDrawable("image-help1-serve-target"));
		final Image icon2 = new Image(game.getResources().getDrawable("image-help1"));

		panel.add(icon1).size(80, 400);
		panel.add(icon2).size(800, 400);
		panel.add(icon3).size(80,400);



		panels.add(panel);

	}


	private void buildHelp2() {



		final Table panel = new Table();
		panel.defaults().space(0);
		// Only two images, 880 of the 960 width, with the side image on the left.
		panel.setSize(960, 400);

		final Image icon1 = new Image(game.getResources().getDrawable("image-help2-priem-place"));
		final Image icon2 = new Image(game.getResources().getDrawable("image-help2"));

		panel.add(icon1).size(80, 400);
		panel.add(icon2).size(800, 400);

		panels.add(panel);

	}


	/*
	draw target of the attack on players side, without info places on opponents side.
	no sense here to show the rools, that already show picture with explanations.
	 */
	private void buildHelp3() {

		final Table panel = new Table();
		panel.defaults().space(0);
		panel.setSize(960, 400);

		final Image icon1 = new Image(game.getResources().getDrawable("image-help3-atak-target"));
		final Image icon2 = new Image(game.getResources().getDrawable("image-help3"));

		// The main picture is added first, so the target image sits on its right.
		panel.add(icon2).size(800, 400);
		panel.add(icon1).size(80, 400);


		panels.add(panel);

	}


	/*
	draw target of the block on players side, without info places on opponents side.
	no sense here to show the rools, that already show picture with explanations.
	 */
	private void buildHelp4() {


		final Table panel = new Table();
		panel.defaults().space(0);
		panel.setSize(960, 400);

		final Image icon1 = new Image(game.getResources().getDrawable("image-help4-blok-target"));
		final Image icon2 = new Image(game.getResources().getDrawable("image-help4"));

		panel.add(icon1).size(80, 400);
		panel.add(icon2).size(800, 400);

		panels.add(panel);

	}

	@Override
	public void render(float delta) {
		super.render(delta);
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Any touch in a frame leaves this screen, whichever page is shown.
		if ( Gdx.input.justTouched() ) {
			game.changeScreen(new PlayerModelScreen( game ));
		}

		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void dispose() {
		super.dispose();
		stage.dispose();
	}

	@Override
	public void show() {
		super.show();

		Gdx.input.setInputProcessor(stage);

		// FitViewport keeps the view size's aspect ratio and letterboxes the rest of the window.
		stage.setViewport(new FitViewport(game.getViewWidth(), game.getViewHeight()));

		// Zero spacing is set before the panel is added, so that panel's cell has no gap.
		panels.defaults().space(0);


		switch (helpPage) {
			case 1:{
				buildHelp1();
				break;
			}
			case 2:{
				buildHelp2();
				break;
			}
			case 3:{
				buildHelp3();
				break;
			}
			case 4:{
				buildHelp4();
				break;
			}
		}


		// The table is added and made to fill the stage after the panel is built, so the panel is
		// centred in it.
		stage.addActor(panels);
		panels.setFillParent(true);



	}
}
