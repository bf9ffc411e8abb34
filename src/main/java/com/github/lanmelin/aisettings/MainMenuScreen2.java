/*
 * Shows a nine-button menu over a background that fills the viewport, and switches the game to
 * another screen when a button is clicked. show loads the background texture once and builds the
 * buttons in a loop, giving each listener its own button number. The buttons are laid out three
 * per row, and menu music starts after the ninth. A click plays a sound, then a switch on that
 * number picks the next screen; the sixth button picks none.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import app.core.MemoryGame3dScreen;
import app.ui.skin.ViewportFitImage;
import com.github.lanmelin.bvc.AttackActionsB;

/************************************
 * Role: Draw the main menu of the
 *       3D avatar game and route to
 *       other screens.
 * Main Logic: Nine buttons in rows of
 *             three; each one except the
 *             sixth opens another screen.
 * Start: show() builds the menu and
 *        starts the menu music.
 * Component list:
 * Stage stage; buttons
 ************************************/
public final class MainMenuScreen2 extends ScreenAdapter {


    private final MemoryGame3dScreen game;
    private final Stage stage;
    private final Table buttonTable;
    /**
     * Created lazily in show and released in dispose; null means it is not loaded.
     */
    private Texture menuTexture;

    public MainMenuScreen2(MemoryGame3dScreen gameRef) {
        super();
        this.game = gameRef;
        this.stage = new Stage();
        this.buttonTable = new Table();
        // Clears the game's started flag whenever this menu is built.
        this.game.setStarted(false);
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(0.1F, 0.1F, 0.2F, 1.0F);
        Gdx.gl.glClear(16384);
        this.stage.act(delta);
        this.stage.draw();
    }

    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        // true recentres the camera; the button table fills its parent, so its layout follows the
        // new size.
        this.stage.getViewport().update(w, h, true);
    }

    @Override
    public void dispose() {
        super.dispose();
        // The null check lets dispose run before show or run twice without touching a released
        // texture.
        if (this.menuTexture != null) {
            this.menuTexture.dispose();
            this.menuTexture = null;
        }
    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(this.stage);
        this.stage.setViewport(new ExtendViewport(this.game.getDesignWidth(), this.game.getDesignHeight()));
        // Every cell added afterwards gets 40 units of spacing.
        this.buttonTable.defaults().space(40.0F);
        Viewport viewport = this.stage.getViewport();
        // Loaded only when absent, so a later show reuses the same texture until dispose clears
        // it.
        if (this.menuTexture == null) {
            this.menuTexture = new Texture(Gdx.files.internal("background/menu.png"));
        }
        ViewportFitImage background = new ViewportFitImage(viewport, this.menuTexture);
        this.stage.addActor((Actor)background );
        // Label order must match the switch cases: the label at index n - 1 belongs to case n, so
        // "CLEAR" at index 3 is case 4 and opens ClearMenuScreen.
        String[] labels = new String[]{"TRAINING", "FLAG", "STORY", "CLEAR", "?", "VERSUS", "PLAYER", "VOLUME", "PARTNER"};
        int buttonNumber = 1;

        while(true) {
            Actor button = new TextButton(labels[buttonNumber - 1], game.getResources(), "fap");
            // Copied into a fresh local each pass, so every listener keeps its own number while
            // buttonNumber moves on.
            int choice = buttonNumber;
            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The click sound plays before the switch, so even the sixth button sounds.
                    SoundEffects.playClick$default(MainMenuScreen2.getGame(MainMenuScreen2.this).getCardDeck(), 0.0F, 1, (Object)null);
                    switch(choice) {
                        case 1:
                            MainMenuScreen2.getGame(MainMenuScreen2.this).setScreen(new ModeMenuScreen(MainMenuScreen2.getGame(MainMenuScreen2.this)));
                            break;
                        case 2:
                            MainMenuScreen2.getGame(MainMenuScreen2.this).setScreen(new FlagSelectScreenAlt(MainMenuScreen2.getGame(MainMenuScreen2.this)));
                            break;
                        case 3:
                            MainMenuScreen2.getGame(MainMenuScreen2.this).setScreen(new AttackActionsB(MainMenuScreen2.getGame(MainMenuScreen2.this)));
                            break;
                        case 4:
                            MainMenuScreen2.getGame(MainMenuScreen2.this).setScreen(new ClearMenuScreen(MainMenuScreen2.getGame(MainMenuScreen2.this)));
                            break;
                        case 5:
                            MainMenuScreen2.getGame(MainMenuScreen2.this).setScreen(new SettingsScreen2(MainMenuScreen2.getGame(MainMenuScreen2.this)));
                            break;
                        // Case 6, and any number outside 1 to 9, leaves the current screen in
                        // place.
                        case 6:
                        default:
                            break;
                        case 7:
                            MainMenuScreen2.getGame(MainMenuScreen2.this).setScreen(new CharacterCreatorScreen(MainMenuScreen2.getGame(MainMenuScreen2.this)));
                            break;
                        case 8:
                            MainMenuScreen2.getGame(MainMenuScreen2.this).setScreen(new SoundSettingsScreen(MainMenuScreen2.getGame(MainMenuScreen2.this)));
                            break;
                        case 9:
                            MainMenuScreen2.getGame(MainMenuScreen2.this).setScreen(new SettingsScreen3(MainMenuScreen2.getGame(MainMenuScreen2.this)));
                    }

                }
            });
            this.buttonTable.add(button).expand().fillX();
            // Breaks rows after buttons 3 and 6; button 9 is left out so no empty row trails the
            // grid.
            if (buttonNumber % 3 == 0 && buttonNumber != 9) {
                this.buttonTable.row();
            }

            // The only way out of the loop: the table reaches the stage only after all nine cells
            // exist.
            if (buttonNumber == 9) {
                this.stage.addActor((Actor)this.buttonTable);
                this.buttonTable.setFillParent(true);
                MusicPlayer.playMenu$default(this.game.getCardShuffler(), 0.0F, 1, (Object)null);
                return;
            }

            ++buttonNumber;
        }
    }

    /**
     * Static accessor that the anonymous listener uses to reach the game.
     */
    public static MemoryGame3dScreen getGame(MainMenuScreen2 screen) {
        return screen.game;
    }
}
