/*
 * Builds and runs the character setup screen where the player picks a form, a liked form, a skill
 * pair and a skin colour, shifts skill points between dope and four other skills, sets both names
 * and colours the partner. The constructor reads both TeamManager states from the game and creates
 * the name fields and skill bars. show() builds the full scene2d layout, with click listeners that
 * write choices straight into the player's or partner's state. The AI, MENU and avatar buttons
 * commit the typed names through applyNames() before leaving the screen, so names typed here reach
 * the shared state.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.Objects;

import app.audio.SoundEffects;
import app.bot.HeadBuilder;
import app.bot.TeamManager;
import app.core.MemoryGameScreen;
import settings.AltGameSettingsCache;

/**
 * Holds the screen state for one visit; every widget reads and writes the two TeamManager objects
 * handed out by the game, so changes persist after this screen is left.
 */
public final class PlayerSetupScreen extends ScreenAdapter {
    private final MemoryGameScreen game;
    /**
     * Player side; most of the selection groups and every skill button write only to this state.
     */
    private final TeamManager playerState;
    /**
     * Partner side; on this screen only its name and skin colour can be changed.
     */
    private final TeamManager partnerState;
    private final Table playerPreview;
    private final Table partnerPreview;
    private final Stage stage = new Stage();
    private final Table rootTable = new Table();
    private final Table formButtonsTable = new Table();
    private final Table likeButtonsTable = new Table();
    private final Table pairButtonsTable = new Table();
    private final Table skillTable = new Table();
    private final Table skinTable = new Table();
    private final Table bodyTable = new Table();
    private final Table menuTable = new Table();
    /**
     * Each ButtonGroup keeps a set of checkboxes mutually exclusive: checking one unchecks the
     * previously checked box in the same group.
     */
    private final ButtonGroup<CheckBox> formGroup = new ButtonGroup<>();
    private final ButtonGroup<CheckBox> likeGroup = new ButtonGroup<>();
    private final ButtonGroup<CheckBox> pairGroup = new ButtonGroup<>();
    /**
     * Player and partner skins use separate groups, so each side keeps its own single selection
     * even though all 24 boxes sit in one table.
     */
    private final ButtonGroup<CheckBox> playerSkinGroup = new ButtonGroup<>();
    private final ButtonGroup<CheckBox> partnerSkinGroup = new ButtonGroup<>();
    private final Group playerSprites = new Group();
    private final Group partnerSprites = new Group();
    /**
     * Order matters: index i names skill bar i, stat i from getStats(), the bar style suffix and,
     * for indices 1 to 4, the icon image and the skill passed to applySkillChange.
     */
    private final Array<String> skillSkinNames = new Array<>(new String[]{
            "dope", "armor", "energy", "arms", "legs"
    });
    private final Array<ProgressBar> skillBars = new Array<>(5);
    private final TextField playerNameField;
    private final TextField partnerNameField;

    /**
     * Takes both sides' state and preview tables from the game and builds the widgets that exist
     * before show() runs.
     */
    public PlayerSetupScreen(MemoryGameScreen game) {
        super();

        this.game = game;
        playerState = game.getSwatchOne();
        partnerState = game.getSwatchTwo();
        playerPreview = playerState.getViewTable();
        partnerPreview = partnerState.getViewTable();

        // Both name fields start with the name currently stored in that side's skills and are
        // written back only by applyNames().
        this.playerNameField = new TextField(
                this.playerState.getPlayerCharacter().getSkills().getName(),
                game.getResources(),
                "fap"
        );
        this.partnerNameField = new TextField(
                this.partnerState.getPlayerCharacter().getSkills().getName(),
                game.getResources(),
                "fap"
        );

        // Builds one bar per skill name, in list order, so skillBars.get(i) matches
        // skillSkinNames.get(i); every bar runs from 0 to the player's getMaxDope() in steps of 1.
        for (String skillName : this.skillSkinNames) {
            ProgressBar bar = new ProgressBar(
                    0f,
                    this.playerState.getPlayerCharacter().getSkills().getMaxDope(),
                    1f,
                    false,
                    game.getResources(),
                    "pm-pbar-" + skillName
            );
            // The first bar (dope) is 400 wide and the other four are 160 wide, matching the cell
            // sizes used for them in show().
            bar.setSize(Objects.equals(skillName, this.skillSkinNames.get(0)) ? 400f : 160f, 80f);
            this.skillBars.add(bar);
        }

        // Limits typed names to 100 characters.
        this.playerNameField.setMaxLength(100);
        this.partnerNameField.setMaxLength(100);

        // Fills the bars from the player's current stats so they are correct before show() lays
        // them out.
        refreshSkillBars();
    }

    // Accessors used by the click listeners.
    public static final MemoryGameScreen getGame(PlayerSetupScreen screen) {
        return screen.game;
    }

    public static final TeamManager getPartner(PlayerSetupScreen screen) {
        return screen.partnerState;
    }

    public static final TeamManager getPlayer(PlayerSetupScreen screen) {
        return screen.playerState;
    }

    public static final Array<String> getSkillSkinNames(PlayerSetupScreen screen) {
        return screen.skillSkinNames;
    }

    /**
     * Entry point used before every screen change so typed names are stored first.
     */
    public static final void commitNames(PlayerSetupScreen screen) {
        screen.applyNames();
    }

    public static final void updateLikesFromUi(PlayerSetupScreen screen) {
        screen.updateLikes();
    }

    /**
     * side is "left" or "right"; any other value is treated as "right" by applySkillChange.
     */
    public static final void applySkillFromUi(PlayerSetupScreen screen, String skill, String side) {
        screen.applySkillChange(skill, side);
    }

    @Override
    public void render(float delta) {
        // Clears to a dark blue each frame before the stage acts and draws, so nothing from the
        // previous frame stays visible.
        super.render(delta);
        Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.stage.act(delta);
        this.stage.draw();
    }

    @Override
    public void dispose() {
        super.dispose();
        // Releases the stage and the actors it holds; the TeamManager states belong to the game
        // and are not disposed here.
        this.stage.dispose();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Passing true recentres the camera, so world coordinates start at the bottom-left of the
        // visible area; layoutActors() relies on that when it places the previews.
        this.stage.getViewport().update(width, height, true);
        layoutActors();
    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(this.stage);
        // ExtendViewport keeps the design size fully visible and extends the world on one axis to
        // fill the window, so the world can be larger than the design size.
        this.stage.setViewport(new ExtendViewport(
                this.game.getDesignWidth(),
                this.game.getDesignHeight()
        ));

        // The first child of each preview table is mirrored horizontally by scaling x by -1; the
        // preview tables are then added straight to the stage, outside rootTable, so
        // layoutActors() can place them freely.
        Actor playerImg = this.playerPreview.getChildren().get(0);
        playerImg.setScale(-1f, 1f);
        this.stage.addActor(this.playerPreview);

        Actor partnerImg = this.partnerPreview.getChildren().get(0);
        partnerImg.setScale(-1f, 1f);
        this.stage.addActor(this.partnerPreview);

        // Refreshes both sides' visuals from their current state before the controls that read
        // that state are built.
        this.playerState.refreshUi();
        this.partnerState.refreshUi();

        // The eight form names double as checkbox style suffixes ("pm-cbox-" + form) and as the
        // values passed to HeadBuilder.setForm.
        String currentForm = this.playerState.getStatsHolder().getForm();
        Array<String> formNames = new Array<>(new String[]{
                "male",
                "female",
                "both",
                "alien",
                "predator",
                "both-dope",
                "male-dope",
                "female-dope"
        });
        for (int i = 0; i <= 7; i++) {
            String form = formNames.get(i);
            CheckBox checkBox = new CheckBox(
                    "",
                    this.game.getResources(),
                    "pm-cbox-" + form
            );
            // Acts only when the click leaves the box checked; it stores the form on the player
            // and then recomputes both sides' trained-skill flags, since they depend on form.
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (checkBox.isChecked()) {
                        SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                        HeadBuilder.setForm(
                                getPlayer(PlayerSetupScreen.this).getStatsHolder(),
                                form
                        );
                        updateLikesFromUi(PlayerSetupScreen.this);
                    }
                }
            });
            // Only five forms are gated: the three "-dope" forms need the "elvien" unlock, while
            // "alien" and "predator" each need an unlock of their own name; "male", "female" and
            // "both" are always enabled.
            switch (form) {
                case "female-dope":
                    checkBox.setDisabled(
                            !this.game.getBank().isUnlocked("elvien")
                    );
                    break;
                case "predator":
                    checkBox.setDisabled(!this.game.getBank().isUnlocked(form)); break;
                case "alien":
                    checkBox.setDisabled(!this.game.getBank().isUnlocked(form)); break;
                case "male-dope":
                    checkBox.setDisabled(
                            !this.game.getBank().isUnlocked("elvien")
                    );
                    break;
                case "both-dope":
                    checkBox.setDisabled(
                            !this.game.getBank().isUnlocked("elvien")
                    );
                    break;
            }
            // Preselects the stored form. setChecked does not trigger the ClickListener, so it
            // does not write the form back or call updateLikes.
            if (Objects.equals(form, currentForm)) checkBox.setChecked(true);
            this.formGroup.add(checkBox);
            this.formButtonsTable.add(checkBox);
        }

        String currentLike = this.playerState.getStatsHolder().getLike();
        Array<String> likeNames = new Array<>(new String[]{
                "alien",
                "predator",
                "male",
                "female",
                "dope",
                "both"
        });
        // Runs i from 1 to 6 and indexes with i-1 so the even test below breaks a row after every
        // second box, giving three rows of two.
        for (int i = 1; i <= 6; i++) {
            String like = likeNames.get(i-1);
            CheckBox checkBox = new CheckBox(
                    "",
                    this.game.getResources(),
                    "pm-cbox-like-" + like
            );
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (checkBox.isChecked()) {
                        SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                        HeadBuilder.setLike(
                                getPlayer(PlayerSetupScreen.this).getStatsHolder(),
                                like
                        );
                        updateLikesFromUi(PlayerSetupScreen.this);
                    }
                }
            });
            // "dope" needs the "elvien" unlock; "alien" and "predator" each need their own unlock;
            // the other likes are always enabled.
            switch (like) {
                case "dope":
                    checkBox.setDisabled(
                            !this.game.getBank().isUnlocked("elvien")
                    );
                    break;
                case "alien":
                    checkBox.setDisabled(!this.game.getBank().isUnlocked(like)); break;
                case "predator":
                    checkBox.setDisabled(!this.game.getBank().isUnlocked(like)); break;
            }
            if (Objects.equals(like, currentLike)) checkBox.setChecked(true);
            this.likeGroup.add(checkBox);
            this.likeButtonsTable.add(checkBox);
            if (i % 2 == 0) this.likeButtonsTable.row();
        }

        String currentPair = this.playerState.getPlayerCharacter().getSkills().getPairName();
        Array<String> pairNames = new Array<>(new String[]{
                "armor-energy",
                "arms-energy",
                "armor-arms",
                "legs-arms",
                "armor-legs",
                "energy-legs"
        });
        // Six skill pairs laid out as rows of 2, 2 and 2 by breaking after indices 1 and 3.
        for (int i2 = 0; i2 <= 5; i2++) {
            String pair = pairNames.get(i2);
            CheckBox checkBox = new CheckBox(
                    "",
                    this.game.getResources(),
                    "pm-cbox-" + pair
            );
            checkBox.setChecked(Objects.equals(pair, currentPair));
            // Stores the pair on every click without checking isChecked(); because the group keeps
            // one box checked, the stored pair matches the visible selection.
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                    getPlayer(PlayerSetupScreen.this).getPlayerCharacter().getSkills().setPairName(pair);
                }
            });
            this.pairGroup.add(checkBox);
            this.pairButtonsTable.add(checkBox);
            if (i2 == 1 || i2 == 3) this.pairButtonsTable.row();
        }

        Label progressLabel = new Label(
                "progress",
                this.game.getResources(),
                "fapUnifont"
        );
        progressLabel.setAlignment(1);
        // Shows the bank score on a 0 to 57 scale; ProgressBar clamps the value, so a score of 80
        // displays as full (57) and a negative one as empty.
        ProgressBar skinProgress = new ProgressBar(
                0f,
                57f,
                1f,
                false,
                this.game.getResources(),
                "pm-pbar-skin"
        );
        skinProgress.setValue(this.game.getBank().getScore().intValue());
        Table progressTable = new Table();
        progressTable.add(progressLabel).size(160f,80f);
        progressTable.add(skinProgress).size(320f,80f);

        Table skinChooseTable = new Table();
        int playerSkin = this.playerState.getStatsHolder().getSkinColor();
        Array<String> skinNumbers = new Array<>(new String[]{
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "10",
                "11",
                "12"
        });
        // The skin passed to setSkinColor is the zero-based index, so box "pm-cbox-skin1" stores 0
        // and "pm-cbox-skin12" stores 11; the stored colour is compared the same way when
        // preselecting.
        for (int i3 = 0; i3 <= 11; i3++) {
            CheckBox checkBox= new CheckBox(
                    "",
                    this.game.getResources(),
                    "pm-cbox-skin" + skinNumbers.get(i3)
            );
            int skin = i3;
            // After storing the colour it refreshes the player's preview so the change shows at
            // once.
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (checkBox.isChecked()) {
                        SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                        HeadBuilder.setSkinColor(
                                getPlayer(PlayerSetupScreen.this).getStatsHolder(),
                                skin
                        );
                        getPlayer(PlayerSetupScreen.this).refreshUi();
                    }
                }
            });
            // Skins at indices 9, 10 and 11 are gated by the "elvien", "alien" and "predator"
            // unlocks respectively; indices 0 to 8 are always enabled.
            switch (i3) {
                case 9:
                    checkBox.setDisabled(
                            !this.game.getBank().isUnlocked("elvien")
                    );
                    break;
                case 10: checkBox.setDisabled(!this.game.getBank().isUnlocked("alien")); break;
                case 11: checkBox.setDisabled(!this.game.getBank().isUnlocked("predator")); break;
            }
            checkBox.setChecked(i3 == playerSkin);
            this.playerSkinGroup.add(checkBox);
            skinChooseTable.add(checkBox);
            // Rows break after indices 5 and 11, so the player's twelve boxes fill two rows of six
            // and the partner's boxes start on a fresh row.
            if (i3 == 5 || i3 == 11) skinChooseTable.row();
        }
        int partnerSkin = this.partnerState.getStatsHolder().getSkinColor();
        // Same construction as the player loop but writes to and refreshes the partner; after its
        // break at 5 the table holds four rows of six, player on top and partner below.
        for (int i32 = 0; i32 <= 11; i32++) {
            CheckBox checkBox = new CheckBox(
                    "",
                    this.game.getResources(),
                    "pm-cbox-skin" + skinNumbers.get(i32)
            );
            int skin = i32;
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (checkBox.isChecked()) {
                        SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                        HeadBuilder.setSkinColor(
                                getPartner(PlayerSetupScreen.this).getStatsHolder(),
                                skin
                        );
                        getPartner(PlayerSetupScreen.this).refreshUi();
                    }
                }
            });
            switch (i32) {
                case 9:
                    checkBox.setDisabled(
                            !this.game.getBank().isUnlocked("elvien")
                    );
                    break;
                case 10: checkBox.setDisabled(!this.game.getBank().isUnlocked("alien")); break;
                case 11: checkBox.setDisabled(!this.game.getBank().isUnlocked("predator")); break;
            }
            checkBox.setChecked(i32 == partnerSkin);
            this.partnerSkinGroup.add(checkBox);
            skinChooseTable.add(checkBox);
            if (i32 == 5) skinChooseTable.row();
        }
        this.skinTable.add(progressTable);
        this.skinTable.row();
        this.skinTable.add(skinChooseTable);

        Table headTitleTable = new Table();
        for (String headLabel : new String[]{"head\nstyle", "body\nstyle"}) {
            Label hairLabel = new Label(
                    headLabel,
                    this.game.getResources(),
                    "fapUnifont"
            );
            hairLabel.setAlignment(1);
            headTitleTable.add(hairLabel).size(160f,80f);
        }

        // A transparent-style button over the player's head sprites; it is added after the sprite
        // group so it is drawn on top and receives touches before the sprites.
        ImageButton playerAvatar = new ImageButton(
                this.game.getResources(),
                "pm-ibutton-empty-160x160"
        );
        playerAvatar.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                // Names are committed before deciding whether to leave, so they are stored even
                // when no avatar editor opens.
                commitNames(PlayerSetupScreen.this);
                String form = getPlayer(PlayerSetupScreen.this).getStatsHolder().getForm();
                // alien and predator forms have no avatar editor
                switch (form) {
                    case "alien": break;
                    case "predator": break;
                    default:
                        // The boolean tells AvatarScreen which side to edit: true here for the
                        // player, false in the partner listener below.
                        getGame(PlayerSetupScreen.this).setScreen(new AvatarScreen(getGame(PlayerSetupScreen.this), true));
                }
            }
        });
        ImageButton partnerAvatar = new ImageButton(
                this.game.getResources(),
                "pm-ibutton-empty-160x160"
        );
        partnerAvatar.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                commitNames(PlayerSetupScreen.this);
                String form = getPartner(PlayerSetupScreen.this).getStatsHolder().getForm();
                // Same rule as the player button: alien and predator forms stay on this screen.
                switch (form) {
                    case "alien": break;
                    case "predator": break;
                    default:
                        getGame(PlayerSetupScreen.this).setScreen(new AvatarScreen(getGame(PlayerSetupScreen.this), false));
                }
            }
        });

        // Each side's group layers its stats holder's root group (the drawn head and body) under
        // an avatar button, so the whole 160x160 cell is clickable.
        this.playerSprites.addActor(this.playerState.getStatsHolder().getRootGroup());
        this.playerSprites.addActor(playerAvatar);
        this.partnerSprites.addActor(this.partnerState.getStatsHolder().getRootGroup());
        this.partnerSprites.addActor(partnerAvatar);

        // A 2x2 grid where only the left column holds content; the right cells are empty 160x160
        // spacers.
        Table styleTable = new Table();
        styleTable.add(this.playerSprites).size(160f,160f);
        styleTable.add().size(160f,160f);
        styleTable.row();
        styleTable.add(this.partnerSprites).size(160f,160f);
        styleTable.add().size(160f,160f);
        this.bodyTable.add(headTitleTable);
        this.bodyTable.row();
        this.bodyTable.add(styleTable);

        Array<Float> skillValues = this.playerState.getPlayerCharacter().getSkills().getStats();
        String[] maxSkillLabels = new String[]{"dope\nskill", "armor\nskill", "energy\nskill", "arms\nskill", "legs\nskill"};
        Label maxSkillLabel;
        // The dope bar has no adjust buttons; its value changes only as a side effect of the
        // transfers on the other four skills.
        this.skillBars.get(0).setValue(skillValues.get(0));
        Table dopeSkillTable = new Table();
        dopeSkillTable.add(this.skillBars.get(0)).size(400f,80f);
        maxSkillLabel = new Label(maxSkillLabels[0],this.game.getResources(),"fapUnifont");
        maxSkillLabel.setAlignment(1);
        dopeSkillTable.add(maxSkillLabel).size(80f,80f);
        this.skillTable.add(dopeSkillTable);
        // Rows for skills 1 to 4 (armor, energy, arms, legs); skillIndex is copied per pass so
        // each listener keeps its own index.
        for (int i4 = 1; i4 <= 4; i4++) {
            this.skillBars.get(i4).setValue(skillValues.get(i4));
            ImageButton left = new ImageButton(this.game.getResources(),
                    "pm-ibutton-left"
            );
            left.setSize(80f,80f);
            int skillIndex = i4;
            // Left moves points from this skill back to dope; for example, on the armor row it
            // calls transferArmorToDope() and then redraws all five bars.
            left.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                    applySkillFromUi(PlayerSetupScreen.this, getSkillSkinNames(PlayerSetupScreen.this).get(skillIndex), "left");
                }
            });
            Image skillIcon = new Image(
                    this.game.getResources(),
                    "image-" + this.skillSkinNames.get(i4)
            );
            skillIcon.setSize(80f,80f);
            ImageButton right = new ImageButton(this.game.getResources(),
                    "pm-ibutton-right"
            );
            right.setSize(80f,80f);
            // Right moves points from dope into this skill, for example transferDopeToArmor() on
            // the armor row.
            right.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                    applySkillFromUi(PlayerSetupScreen.this, getSkillSkinNames(PlayerSetupScreen.this).get(skillIndex), "right");
                }
            });
            Label skillLabel = new Label(maxSkillLabels[i4],this.game.getResources(),"fapUnifont");
            skillLabel.setAlignment(1);
            Table table5 = new Table();
            table5.add(left).size(80f,80f);
            table5.add(skillIcon).size(80f,80f);
            table5.add(right).size(80f,80f);
            table5.add(this.skillBars.get(i4)).size(160f,80f);
            table5.add(skillLabel).size(80f,80f);
            this.skillTable.row();
            this.skillTable.add(table5);
        }

        Label formLabel = new Label(
                "player\n<-form",
                this.game.getResources(),
                "fapUnifont"
        );
        Label playerLabel = new Label(
                "player\ninfo->",
                this.game.getResources(),
                "fapUnifont"
        );
        // Alignment 16 is right alignment in libGDX, pushing the "info->" labels toward the name
        // fields beside them; 1 used elsewhere is centre.
        playerLabel.setAlignment(16);
        Label likeLabel = new Label(
                "player\n<-like",
                this.game.getResources(),
                "fapUnifont"
        );
        Label partnerLabel = new Label(
                "partner\ninfo->",
                this.game.getResources(),
                "fapUnifont"
        );
        partnerLabel.setAlignment(16);
        Table table6 = new Table();
        table6.add(formLabel).size(80f,80f);
        table6.add(playerLabel).size(80f,80f);
        table6.add(this.playerNameField).size(480f,80f);
        table6.row();
        table6.add(likeLabel).size(80f,80f);
        table6.add(partnerLabel).size(80f,80f);
        table6.add(this.partnerNameField).size(480f,80f);
        
        Actor AIButton = new TextButton(
                "AI",
                this.game.getResources(),
                "fap"
        );
        // Commits names, then opens the AI settings screen.
        AIButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                commitNames(PlayerSetupScreen.this);
                getGame(PlayerSetupScreen.this).setScreen(new SettingsScreen4(getGame(PlayerSetupScreen.this)));
            }
        });
        Actor MenuButton = new TextButton(
                "MENU",
                this.game.getResources(),
                "fap"
        );
        MenuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(getGame(PlayerSetupScreen.this).getCardDeck());
                commitNames(PlayerSetupScreen.this);
                getGame(PlayerSetupScreen.this).setScreen(new MenuScreen(getGame(PlayerSetupScreen.this)));
            }
        });
        // The status text is read once when the screen is shown and is not refreshed afterwards.
        Label statusLabel = new Label(
                this.game.getSaveData().getStatusText(),
                this.game.getResources(),
                "fapUnifont"
        );
        statusLabel.setAlignment(1);
        Table table7 = new Table();
        table7.add(AIButton).size(160f,160f);
        table7.add(statusLabel).size(160f,160f);
        table7.add(MenuButton).size(320f,160f);
        this.menuTable.add(table6);
        this.menuTable.row();
        this.menuTable.add(table7);

        Image elements = new Image(
                this.game.getResources(),
                "image-power-sheme"
        );

        // rootTable has two rows: this top band (form, pair and like choices plus names and menu)
        // and below it the skill, skin and style columns.
        Table formTable = new Table();
        formTable.setSize(1280f,320f);

        // avartarTable is added as an empty cell at the start of the top band.
        Table avartarTable = new Table();
        this.rootTable.add(formTable);
        formTable.add(avartarTable);


        Table table8 = new Table();
        table8.add(this.formButtonsTable);
        table8.row();
        Table table9 = new Table();
        table9.add(this.pairButtonsTable).size(320f,240f);
        table9.add(elements).size(160f,240f);
        table9.add(this.likeButtonsTable).size(160f,240f);
        table8.add(table9);
        formTable.add(table8).size(640f,320f);
        formTable.add(this.menuTable).size(640f,320f);

        this.rootTable.row();
        Table skillTableGroup = new Table();
        this.rootTable.add(skillTableGroup);
        skillTableGroup.add(this.skillTable).size(480f,400f);
        skillTableGroup.add(this.skinTable).size(480f,320f);
        skillTableGroup.add(this.bodyTable).size(320f,320f);
        this.formButtonsTable.pad(0f);
        this.skinTable.pad(0f);
        this.stage.addActor(this.rootTable);
        // Fill-parent makes rootTable take the stage's size, so it is resized along with the
        // viewport.
        this.rootTable.setFillParent(true);
    }

    /**
     * Places the two preview tables, which live outside rootTable, in world coordinates; it runs
     * on each resize because the world size changes with the window.
     */
    private void layoutActors() {
        float stageWidth = this.stage.getViewport().getWorldWidth();
        float stageHeight = this.stage.getViewport().getWorldHeight();
        // Holds the game's design height despite its name and is used only for vertical centring.
        float gameWidth = this.game.getDesignHeight();

        // Both previews share one x: with a world width of 1280 it is 640 + 640 - 80 - 150 = 1050.
        this.playerPreview.setX(stageWidth/2 + 640 - 80 - 150);
        this.partnerPreview.setX(stageWidth/2 + 640 - 80 - 150);
        // Vertical centring offset plus 160, minus the character's height offset: with a world
        // height of 800 and a design height of 720 the player preview sits at 40 + 160 = 200
        // before the offset; the partner uses 30 instead of 160 and so sits lower.
        this.playerPreview.setY(
                (stageHeight - gameWidth) / 2 + 160 + 0 - this.playerState.getPlayerCharacter().getHeightOffset()
        );
        this.partnerPreview.setY(
                (stageHeight - gameWidth) / 2 + 30 - this.partnerState.getPlayerCharacter().getHeightOffset()
        );
    }

    /**
     * Copies both text fields into the skills of each side, then asks AltGameSettingsCache to
     * apply the player and partner settings using the game's fader.
     */
    private void applyNames() {
        this.playerState.getPlayerCharacter().getSkills().setName(
                this.playerNameField.getText()
        );
        this.partnerState.getPlayerCharacter().getSkills().setName(
                this.partnerNameField.getText()
        );
        // Runs after the names are set, so the applied settings include them.
        AltGameSettingsCache.applyPlayerSettings(this.game.getFader());
        AltGameSettingsCache.applyPartnerSettings(this.game.getFader());
    }

    // Each side's flag is set when the other side's form matches its like.
    private void updateLikes() {
        String playerForm = this.playerState.getStatsHolder().getForm();
        String partnerForm = this.partnerState.getStatsHolder().getForm();
        String playerLike = this.playerState.getStatsHolder().getLike();
        String partnerLike = this.partnerState.getStatsHolder().getLike();

        boolean playerDopeLiked = (
                Objects.equals(partnerForm, playerLike) ||
                        (this.partnerState.getStatsHolder().isDopeForm() &&
                                this.playerState.getStatsHolder().isDopeLike()) ||
                        (this.partnerState.getStatsHolder().isHumanForm() &&
                                this.playerState.getStatsHolder().isBoth())
                );
        boolean partnerDopeLiked = (
                Objects.equals(playerForm, partnerLike) ||
                        (this.playerState.getStatsHolder().isDopeForm() &&
                                this.partnerState.getStatsHolder().isDopeLike()) ||
                        (this.playerState.getStatsHolder().isHumanForm() &&
                                this.partnerState.getStatsHolder().isBoth())
                );
        // Both flags are recomputed together because a change to one side's form or like can
        // change either result.
        this.playerState.getPlayerCharacter().getSkills().setAllTrainedSkills(
                playerDopeLiked
        );
        this.partnerState.getPlayerCharacter().getSkills().setAllTrainedSkills(
                partnerDopeLiked
        );
    }

    /**
     * Reads stats 0 to 4 in skillSkinNames order; the stats array must hold at least five values
     * or the get call fails.
     */
    private void refreshSkillBars() {
        Array<Float> value = this.playerState.getPlayerCharacter().getSkills().getStats();
        int i = 0;
        while (i <= 4) {
            this.skillBars.get(i).setValue(value.get(i));
            i++;
        }
    }

    /**
     * Maps the skill name and side to a transfer call on the player's skills; unknown skill names,
     * including "dope", change nothing but still refresh the bars.
     */
    private void applySkillChange(String skill, String side) {
        if (Objects.equals(skill, "armor")) {
            if (Objects.equals(side, "left")) {
                this.playerState.getPlayerCharacter().getSkills().transferArmorToDope();
            } else {
                this.playerState.getPlayerCharacter().getSkills().transferDopeToArmor();
            }
        } else if (Objects.equals(skill, "arms")) {
            if (Objects.equals(side, "left")) {
                this.playerState.getPlayerCharacter().getSkills().transferArmsToDope();
            } else {
                this.playerState.getPlayerCharacter().getSkills().transferDopeToArms();
            }
        } else if (Objects.equals(skill, "legs")) {
            if (Objects.equals(side, "left")) {
                this.playerState.getPlayerCharacter().getSkills().transferLegsToDope();
            } else {
                this.playerState.getPlayerCharacter().getSkills().transferDopeToLegs();
            }
        } else if (Objects.equals(skill, "energy")) {
            if (Objects.equals(side, "left")) {
                this.playerState.getPlayerCharacter().getSkills().transferEnergyToDope();
            } else {
                this.playerState.getPlayerCharacter().getSkills().transferDopeToEnergy();
            }
        }
        // Every path ends here so the bars show the amounts after the transfer.
        refreshSkillBars();
    }
}
