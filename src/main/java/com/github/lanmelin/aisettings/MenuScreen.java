/*
 * Shows a nine-button menu over a background that fills the viewport, and routes each click to
 * another screen of the game. show loads the texture once, builds the buttons in a loop that
 * captures each button's number, lays them out three per row and starts menu music after the
 * ninth. Each click plays a sound, then a switch on that number chooses the next screen; the sixth
 * button chooses none. dispose releases both the stage and the texture.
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
import app.core.MemoryGameScreen;
import app.ui.skin.ViewportFitImage;
import com.github.lanmelin.bvc.AttackActions;

/************************************
 * Role: Draws the main menu
 *       and routes to other screens.
 * Main Logic: Nine buttons in rows of
 *             three; each one except the
 *             sixth opens another screen.
 * Start: show() builds the menu and
 *        starts the menu music.
 * Component list:
 * Stage stage; buttons
 ************************************/
public final class MenuScreen extends ScreenAdapter {

    private final MemoryGameScreen game;
    private final Stage stage;
    private final Table buttonTable;
    /**
     * Loaded on demand in show; null means it is absent or already released.
     */
    private Texture menuTexture;

    public MenuScreen(MemoryGameScreen gameRef) {
        super();
        this.game = gameRef;
        this.stage = new Stage();
        this.buttonTable = new Table();
        // Clears the game's started flag every time this menu is constructed.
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
        // Recentres the camera; the filling button table relays itself out against the new size.
        this.stage.getViewport().update(w, h, true);
    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(this.stage);
        this.stage.setViewport(new ExtendViewport(this.game.getDesignWidth(), this.game.getDesignHeight()));
        // Sets 40 units of spacing for every button cell added afterwards.
        this.buttonTable.defaults().space(40.0F);
        Viewport viewport = this.stage.getViewport();
        // Skips loading when the texture is already held, so repeated show calls share one
        // texture.
        if (this.menuTexture == null) {
            this.menuTexture = new Texture(Gdx.files.internal("background/menu.png"));
        }
        ViewportFitImage background = new ViewportFitImage(viewport, this.menuTexture);
        this.stage.addActor((Actor)background );
        // Index n - 1 pairs with case n below, so "VOLUME" at index 7 opens SettingsScreen through
        // case 8.
        String[] labels = new String[]{"TRAINING", "FLAG", "STORY", "CLEAR", "?", "VERSUS", "PLAYER", "VOLUME", "PARTNER"};
        int buttonNumber = 1;

        while(true) {
            Actor button = new TextButton(labels[buttonNumber - 1], this.game.getResources(), "fap");
            // A per-iteration copy, so the anonymous listener sees a fixed value rather than the
            // loop counter.
            int choice = buttonNumber;
            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The sound comes first, so the sixth button still gives feedback although it
                    // changes nothing.
                    SoundEffects.playClick$default(MenuScreen.getGame(MenuScreen.this).getCardDeck(), 0.0F, 1, (Object)null);
                    switch(choice) {
                        case 1:
                            MenuScreen.getGame(MenuScreen.this).setScreen(new MainMenuScreen(MenuScreen.getGame(MenuScreen.this)));
                            break;
                        case 2:
                            MenuScreen.getGame(MenuScreen.this).setScreen(new FlagSelectScreen(MenuScreen.getGame(MenuScreen.this)));
                            break;
                        case 3:
                            MenuScreen.getGame(MenuScreen.this).setScreen(new AttackActions(MenuScreen.getGame(MenuScreen.this)));
                            break;
                        case 4:
                            MenuScreen.getGame(MenuScreen.this).setScreen(new ClearProgressScreen(MenuScreen.getGame(MenuScreen.this)));
                            break;
                        case 5:
                            MenuScreen.getGame(MenuScreen.this).setScreen(new CreditsScreen(MenuScreen.getGame(MenuScreen.this)));
                            break;
                        // Case 6 and any other value fall to default and keep this screen.
                        case 6:
                        default:
                            break;
                        case 7:
                            MenuScreen.getGame(MenuScreen.this).setScreen(new PlayerSetupScreen(MenuScreen.getGame(MenuScreen.this)));
                            break;
                        case 8:
                            MenuScreen.getGame(MenuScreen.this).setScreen(new SettingsScreen(MenuScreen.getGame(MenuScreen.this)));
                            break;
                        case 9:
                            MenuScreen.getGame(MenuScreen.this).setScreen(new PlayerModelScreen(MenuScreen.getGame(MenuScreen.this)));
                    }

                }
            });
            this.buttonTable.add(button).expand().fillX();
            // A new row starts after buttons 3 and 6 only, giving three rows of three with no
            // empty row at the end.
            if (buttonNumber % 3 == 0 && buttonNumber != 9) {
                this.buttonTable.row();
            }

            // After the ninth cell the table joins the stage, fills it, and menu music starts.
            if (buttonNumber == 9) {
                this.stage.addActor((Actor)this.buttonTable);
                this.buttonTable.setFillParent(true);
                MusicPlayer.playMenu$default(this.game.getCardShuffler(), 0.0F, 1, (Object)null);
                return;
            }

            ++buttonNumber;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // The stage is disposed before the texture is released and the field is nulled.
        this.stage.dispose();
        if (this.menuTexture != null) {
            this.menuTexture.dispose();
            this.menuTexture = null;
        }
    }

    /**
     * Gives the anonymous listener access to the game field.
     */
    public static MemoryGameScreen getGame(MenuScreen screen) {
        return screen.game;
    }
}
