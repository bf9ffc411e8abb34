/*
 * Presents the progress bar and a four-by-four grid of cups next to the current opponent's ratings
 * and cups, then either starts a match or returns to the main menu. The constructor makes only the
 * labels. show() reads the bank's score and cup values and controller entry 1, lays out every
 * widget and attaches the handlers. The label and cup-group fields are shared between show() and
 * the cup-box handler, which swaps their contents on a click. PLAY saves the level and choice
 * indices and calls prepareMatch before moving to the gameplay screen. PLAY and MENU both dispose
 * this screen once the new one is set.
 */
package com.github.lanmelin.bvc;

import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import app.core.MemoryGame3dScreen;
import app.story.StartScreen;
import com.github.lanmelin.aisettings.GameplayScreen;
import com.github.lanmelin.aisettings.MainMenuScreen2;

public final class AttackActionsB extends ScreenAdapter {

    /**
     * Provides the skin, design size, bank, controller, shuffler and fader used by every widget
     * and handler.
     */
    private final MemoryGame3dScreen game;
    private final Stage stage;
    private final Table table;
    {
        stage = new Stage();
        table = new Table();
    }

    /**
     * One group holds all twenty check boxes, the sixteen cup boxes and the four locked ones
     * below. Under ButtonGroup's default limit, at most one of them is checked at a time.
     */
    private final ButtonGroup<CheckBox> checkGroup;
    {
        checkGroup = new ButtonGroup<>();
    }

    private final Label teamRatingLabel;

    private final Label enemyPlayerLabel;

    private final Label enemyPartnerLabel;

    /**
     * Holds the player's cup actor. The handler clears and refills it, so the cell in the table
     * never changes, only its child.
     */
    private final Group playerCupGroup;
    {
        playerCupGroup = new Group();
    }

    private final Group partnerCupGroup;
    {
        partnerCupGroup = new Group();
    }

    /**
     * The labels are made here because they need the skin from game. show() overwrites the
     * placeholder text of both enemy labels.
     */
    public AttackActionsB(MemoryGame3dScreen game) {
        this.game = game;
        teamRatingLabel = new Label("team rating", game.getResources(), "fap");
        enemyPlayerLabel = new Label("enemy player info", game.getResources(), "fap");
        enemyPartnerLabel = new Label("enemy partner info", game.getResources(), "fap");
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Clears to dark blue before the stage updates and draws, so no earlier frame shows
        // through.
        Gdx.gl.glClearColor(.1f, .1f, .2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // The true argument re-centres the camera on the design area after each resize.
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
        // Set in show() because the design size comes from game. ExtendViewport keeps at least
        // that world size and extends one axis to match the window's shape.
        stage.setViewport(new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()));
        table.defaults().space(0);

        // upper table contains progressBar on top and cups on it
        Table upperTable = new Table();

        // progressBar on top of upperTable
        final ProgressBar progressBar =
                new ProgressBar(0, 48, 1,false,game.getResources(),"pm-pbar-skin");
        progressBar.setValue((float)game.getBank().getScore());
        // Spanning four columns puts the bar across the whole cup grid.
        upperTable.add(progressBar).colspan(4).height(80).fillX();
        upperTable.row();

        // Read at indices 1 to 16 for images and 1 to 15 as left neighbours, so the array needs at
        // least 17 elements. Index 0 is never used. Array.get throws for an index at or past the
        // array's size.
        Array<Integer> cupGrid = game.getBank().getCupValues();

        // cup grid on upperTable
        for (int i = 1; i <= 16; i++) {
            // checkbox layered over cup image
            Group cupGroup = new Group();
            // The drawable name comes from the cup value: a value of 7 gives "cup-7", and a null
            // entry gives "cup-null".
            Image cup = new Image(game.getResources(), "cup-"+cupGrid.get(i));
            cupGroup.addActor(cup);
            // then disabled/enabled depending on cup value
            final CheckBox checkBox = new CheckBox("", game.getResources(), "pm-cbox-glass160lock");
            // Locks a box whose left neighbour's cup value is 0. With values 4, 0, 1, the third
            // box is locked and the second is not. Cup 1 is never locked here, and a null
            // neighbour leaves the box enabled. Checking null first keeps the comparison from
            // unboxing a null Integer.
            if (i > 1 && cupGrid.get(i - 1) != null && cupGrid.get(i - 1) == 0) {
                checkBox.setDisabled(true);
            }
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only a click that ends with the box checked does anything. Unchecking, or a
                    // change the group refuses, is ignored.
                    if(checkBox.isChecked()) {
                        // refresh dynamic cells
                        SoundEffects.playClick(game.getCardDeck(), 0, 1, null);
                        // Clearing before adding keeps a single cup actor per group; otherwise
                        // each click would stack another actor. Every cell reads controller entry
                        // 1, regardless of its grid position.
                        playerCupGroup.clearChildren();
                        playerCupGroup.addActor(game.getController().getEntry(1).getPlayerCup().getActor());
                        partnerCupGroup.clearChildren();
                        partnerCupGroup.addActor(game.getController().getEntry(1).getPartnerCup().getActor());
                        enemyPlayerLabel.setText(game.getController().getEntry(1).getPlayerRating().getText());
                        enemyPartnerLabel.setText(game.getController().getEntry(1).getPartnerRating().getText());
                    }
                }
            });
            checkGroup.add(checkBox);
            cupGroup.addActor(checkBox);
            upperTable.add(cupGroup).size(160, 160);
            // Ends a row after cups 4, 8 and 12. The i < 16 test leaves no empty row after the
            // last cup.
            if (i % 4 == 0 && i < 16) {
                upperTable.row();
            }
        }

        Table lowerTable = new Table();

        // "show rating" button with only title text  on top of lowerTable
        final TextButton showRatingBtn  = new TextButton("SHOW RATING", game.getResources(), "fap");
        showRatingBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0, 1, null);
                // Writes the fixed text "demo"; no rating is calculated here.
                teamRatingLabel.setText("demo");
            }
        });
        // Three spanned columns plus the 160-wide label match the four columns of the rows
        // beneath.
        lowerTable.add(showRatingBtn).colspan(3).expand().fillX().height(80);
        // "team rating" label next to showRatingBtn
        lowerTable.add(teamRatingLabel).size(160, 80);
        lowerTable.row();

        // row of disabled checkboxes
        for (int i = 17; i <= 20; i++) {
            Group cupGroup = new Group();
            final CheckBox checkBox = new CheckBox("", game.getResources(), "pm-cbox-glass160");
            checkBox.setDisabled(true);
            checkGroup.add(checkBox);
            cupGroup.addActor(checkBox);
            lowerTable.add(cupGroup).size(160, 160);
        }
        lowerTable.row();

        // "enemy player info" label with ready rating text
        enemyPlayerLabel.setText(game.getController().getEntry(1).getPlayerRating().getText());
        enemyPlayerLabel.setAlignment(Align.center);
        lowerTable.add(enemyPlayerLabel).colspan(3).size(480, 160);

        // cup owned by the player
        playerCupGroup.addActor(game.getController().getEntry(1).getPlayerCup().getActor());
        lowerTable.add(playerCupGroup).size(160, 160);
        lowerTable.row();

        // "enemy partner info" label with ready rating text
        enemyPartnerLabel.setText(game.getController().getEntry(1).getPartnerRating().getText());
        enemyPartnerLabel.setAlignment(Align.center);
        lowerTable.add(enemyPartnerLabel).colspan(3).size(480, 160);
        // cup owned by the partner
        partnerCupGroup.addActor(game.getController().getEntry(1).getPartnerCup().getActor());
        lowerTable.add(partnerCupGroup).size(160, 160);

        // "PLAY" and "MENU" buttons
        final TextButton playButton = new TextButton("PLAY", game.getResources(), "fap");
        playButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0, 1, null);
                // Level and choice indices are saved and prepareMatch runs before the gameplay
                // screen is constructed, so their effects exist when that screen is built.
                game.getCardShuffler().reshuffle();
                game.setLevelIndex(game.getLevel().getIndex());
                game.setChoiceIndex(game.getChoiceList().getIndex());
                prepareMatch();
                game.setScreen(new GameplayScreen(game));
                // Called after setScreen; it frees this stage and its widgets, so this instance
                // cannot be reused.
                AttackActionsB.this.dispose();
            }
        });
        final TextButton menuButton = new TextButton("MENU", game.getResources(), "fap");
        menuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0, 1, null);
                game.getCardShuffler().reshuffle();
                game.setScreen(new MainMenuScreen2(game));
                AttackActionsB.this.dispose();
            }
        });
        lowerTable.row();
        lowerTable.add(playButton).colspan(2).expand().fillX().height(160);
        lowerTable.add(menuButton).colspan(2).expand().fillX().height(160);

        // Without a row() between them, the two tables share one row, with the grid on the left.
        table.add(upperTable);
        table.add(lowerTable);
        stage.addActor(table);
        table.setFillParent(true);

        // The shuffle and menu theme start only once the layout is fully on the stage.
        game.getCardShuffler().shuffleAll();
        MusicPlayer.playMenuTheme(game.getCardShuffler(), 0, 1, null);
    }

    /**
     * Selects team 1, fades the dialog fader to the colour stored in entry 1, then selects team 1
     * a second time.
     */
    private void prepareMatch() {
        game.getController().selectTeam(1);
        StartScreen entry = game.getController().getEntry(1);
        game.getDialogFader().fadeTo(entry.getRed(), entry.getGreen(), entry.getBlue());
        game.getController().selectTeam(1);
    }
}
