/*
 * Builds a character-creation screen where the player picks a form, a liked form and a skill pair,
 * and sets skin indices and names for player and partner, while two 3D preview bodies from the
 * shared AvatarPreview are drawn behind the widgets. The constructor makes the skill bars and name
 * fields and reads camera factors once. show builds every other widget, wires click listeners that
 * write straight into the two PartnerTeamManager models, and lays the tables out on the stage.
 * Each frame, render draws the stage, then aims the back camera, moves the avatar slots and
 * renders the back scene. Listeners that leave the screen call saveNames, hide the back bodies,
 * then call setScreen.
 */
package com.github.lanmelin.aisettings;

import app.bot.PartnerTeamManager;
import app.scene.AvatarPreview;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.math.Vector3;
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
import app.core.MemoryGame3dScreen;
import kotlin.jvm.internal.Intrinsics;
import com.github.lanmelin.bvc.CustomizeScreen;

public final class CharacterCreatorScreen extends ScreenAdapter {
    /**
     * game supplies resources, bank unlocks, click sounds, the viewport helper and both team
     * managers; the constructor takes player from getSwatchOne and partner from getSwatchTwo.
     */
    private final MemoryGame3dScreen game;
    private final PartnerTeamManager player;
    private final PartnerTeamManager partner;
    private final Stage stage;

    private final Table rootTable;
    private final Table formTable;
    private final Table likeTable;
    private final Table pairTable;
    private final Table skillTable;
    private final Table skinTable;
    private final Table portraitTable;
    private final Table actionTable;
    /**
     * One group per option set; a libGDX ButtonGroup by default lets one box be checked, so
     * checking a box unchecks the others in its set.
     */
    private final ButtonGroup<CheckBox> formGroup;
    private final ButtonGroup<CheckBox> likeGroup;
    private final ButtonGroup<CheckBox> pairGroup;
    /**
     * headSkinGroup holds the grid whose clicks write the player's skin index, bodySkinGroup the
     * grid that writes the partner's; both grids sit in the same skinsTable.
     */
    private final ButtonGroup<CheckBox> headSkinGroup;
    private final ButtonGroup<CheckBox> bodySkinGroup;
    private final Group playerPortraitGroup;
    private final Group partnerPortraitGroup;
    /**
     * Order matters: index i gives both the bar style "pm-pbar-" + name and the i-th value of
     * getStats, and index 0, "dope", is the pool the other four skills trade with.
     */
    private final Array<String> skillSkinNames;
    /**
     * Filled by the constructor in skillSkinNames order; syncProgressBars and the skill rows in
     * show index it 0 to 4.
     */
    private final Array<ProgressBar> skillBars;
    private final TextField playerNameField;
    private final TextField partnerNameField;
    private final AvatarPreview modelScene;
    // предраccчитанное значение что бы лишний раз не в рендере
    private final float cameraXFactor;
    /**
     * Read once in the constructor; setupMainCamera and setupSideCamera use the ratio
     * cameraXFactor / cameraYFactor to raise the back camera.
     */
    private final float cameraYFactor;
    /**
     * Divides the stage world size in updateViewports to get the back scene's viewport size.
     */
    private final float unitScale;


    public CharacterCreatorScreen(MemoryGame3dScreen game) {
        this.game = game;
        this.player = this.game.getSwatchOne();
        this.partner = this.game.getSwatchTwo();
        this.stage = new Stage();
        this.rootTable = new Table();
        this.formTable = new Table();
        this.likeTable = new Table();
        this.pairTable = new Table();
        this.skillTable = new Table();
        this.skinTable = new Table();
        this.portraitTable = new Table();
        this.actionTable = new Table();
        this.formGroup = new ButtonGroup<>();
        this.likeGroup = new ButtonGroup<>();
        this.pairGroup = new ButtonGroup<>();
        this.headSkinGroup = new ButtonGroup<>();
        this.bodySkinGroup = new ButtonGroup<>();
        this.playerPortraitGroup = new Group();
        this.partnerPortraitGroup = new Group();
        this.skillSkinNames = new Array<>(new String[]{
                "dope", "armor", "energy", "arms", "legs"});
        this.skillBars = new Array<>(5);
        // Both fields start with the name stored in each skill manager; edits stay only in the
        // field until saveNames copies them back.
        this.playerNameField = new TextField(this.player.getPlayerCharacter().getSkillManager().getName(), this.game.getResources(), "fap");
        this.partnerNameField = new TextField(this.partner.getPlayerCharacter().getSkillManager().getName(), this.game.getResources(), "fap");
        // проход по скиллам, что бы создать прогрес бары
        Array.ArrayIterator<String> iterator = this.skillSkinNames.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            // Each bar runs from 0 to the player's getMaxDope in steps of 1, styled per skill; the
            // dope bar is 400 wide and the other four 160, so "armor" gets 160 by 80.
            ProgressBar skill = new ProgressBar(0.0F, this.player.getPlayerCharacter().getSkillManager().getMaxDope(), 1.0F, false, this.game.getResources(), "pm-pbar-" + name);
            skill.setSize(Intrinsics.areEqual(name, skillSkinNames.get(0)) ? 400.0F : 160.0F, 80.0F);
            this.skillBars.add(skill);
        }
        // Caps typed names at 100 characters.
        this.playerNameField.setMaxLength(100);
        this.partnerNameField.setMaxLength(100);
        // Must follow the loop above, since syncProgressBars reads skillBars 0 to 4 and needs all
        // five bars to exist.
        this.syncProgressBars();
        AvatarPreview scene = this.game.getAvatarRenderer();
        this.modelScene = scene;
        // After refreshBackBodies both bodies start the "stay" animation; a loop count of -1 makes
        // the libGDX AnimationController repeat it without end.
        this.modelScene.refreshBackBodies();
        this.modelScene.getLeftBodyScene().animationController.animate("stay", -1, null, 0f);
        this.modelScene.getRightBodyScene().animationController.animate("stay", -1, null, 0f);
        // Cached here so the per-frame camera math reads fields instead of querying the helper.
        this.cameraXFactor = this.game.getViewportHelper().getCameraXFactor();
        this.cameraYFactor = this.game.getViewportHelper().getCameraYFactor();
        this.unitScale = this.game.getViewportHelper().getUnitScale();
    }

    /**
     * Moves the lower and upper avatar slots toward x = 560 / unitScale, with z from fixed offsets
     * of 40 and 200 stage units minus viewTop, half the height the ExtendViewport adds beyond the
     * design height, converted by worldScale. Example: world height 800 and design height 720 give
     * viewTop 40, so lowerZ = 0 and upperZ = 160 / worldScale. delta is passed on to placeBodyPart
     * with each target.
     */
    private void animateCameras(float delta) {
        float viewportHeight = this.stage.getViewport().getWorldHeight();
        float worldHeight = this.game.getDesignHeight();
        float worldWidth = 560 / this.game.getViewportHelper().getUnitScale();
        float viewTop = (viewportHeight - worldHeight) / 2.0F;
        float lowerZUNITS = (40.0F - viewTop) / this.game.getViewportHelper().getWorldScale();
        float upperZUNITS = (200.0F - viewTop) / this.game.getViewportHelper().getWorldScale();
        this.modelScene.placeBodyPart(this.game.getAvatarOptions().getLowerSlot(), new Vector3(0.0F, 0.0F, 1.0F), new Vector3(worldWidth, 0.0F, lowerZUNITS), delta);
        this.modelScene.placeBodyPart(this.game.getAvatarOptions().getUpperSlot(), new Vector3(0.0F, 0.0F, 1.0F), new Vector3(worldWidth, 0.0F, upperZUNITS), delta);
    }

    /**
     * Typed names reach the model only here. It runs before opening customization, before opening
     * the AI settings and before returning to the menu.
     */
    private void saveNames() {
        // The fader refresh calls come after both setName calls so that they read the new names.
        this.player.getPlayerCharacter().getSkillManager().setName(this.playerNameField.getText());
        this.partner.getPlayerCharacter().getSkillManager().setName(this.partnerNameField.getText());
        this.game.getFader().refreshPlayerSettings();
        this.game.getFader().refreshPartnerSettings();
    }

    /**
     * Sets each side's trained-skills flag from whether the other side's form suits its like:
     * leftMatch holds when the partner's form equals the player's like, or the partner has a dope
     * form and the player likes dope, or the partner has a base form and the player likes both;
     * rightMatch is the mirror. Example: player like "female" and partner form "female" make
     * leftMatch true whatever the other tests give. It runs after each form or like click.
     */
    private void updateMatchFlags() {
        String leftForm = this.player.getStatsHolder().getForm();
        String rightForm = this.partner.getStatsHolder().getForm();
        String leftLike = this.player.getStatsHolder().getLike();
        String rightLike = this.partner.getStatsHolder().getLike();
        boolean leftMatch = Intrinsics.areEqual(rightForm, leftLike) ||
                (this.partner.getStatsHolder().isDopeForm() && this.player.getStatsHolder().isLikeDope()) ||
                (this.partner.getStatsHolder().isBaseForm() && this.player.getStatsHolder().isLikeBoth());
        boolean rightMatch = Intrinsics.areEqual(leftForm, rightLike) ||
                (this.player.getStatsHolder().isDopeForm() && this.partner.getStatsHolder().isLikeDope()) ||
                (this.player.getStatsHolder().isBaseForm() && this.partner.getStatsHolder().isLikeBoth());
        this.player.getPlayerCharacter().getSkillManager().setAllTrainedSkills(leftMatch);
        this.partner.getPlayerCharacter().getSkillManager().setAllTrainedSkills(rightMatch);
    }

    /**
     * Copies the player's first five stats into the five bars in skillSkinNames order, so getStats
     * must hold at least five values; the cast through Number unboxes each Float.
     */
    private void syncProgressBars() {
        Array<Float> stats = this.player.getPlayerCharacter().getSkillManager().getStats();
        for (int i = 0; i <= 4; i++) {
            ProgressBar progressBar = this.skillBars.get(i);
            Object value = stats.get(i);
            progressBar.setValue(((Number) value).floatValue());
        }
    }

    /**
     * Per frame order: aim the back camera, move the avatar slots by this delta, then update and
     * render the back scene so it draws with this frame's camera and positions.
     */
    private void updateAndRender(float delta) {
        this.setupMainCamera();
        this.animateCameras(delta);
        this.modelScene.getBackSceneManager().update(delta);
        this.modelScene.getBackSceneManager().render();
    }

    /**
     * Puts the back camera at z = 7, looking at z = 7 - h/2 where h is the stage world height in
     * world units, and lifts it by that look distance times cameraXFactor / cameraYFactor.
     * Example: h = 10 gives lookTargetZ 2, distance 5 and cameraY = 5 * cameraXFactor /
     * cameraYFactor. This runs every frame, so it replaces the position and direction set by
     * setupSideCamera on resize but keeps its camera.far.
     */
    private void setupMainCamera() {
        float worldHeight = this.stage.getViewport().getWorldHeight() / this.game.getViewportHelper().getWorldScale();
        float vph = this.modelScene.getBackSceneManager().camera.viewportHeight;
        float lookTargetZ = 7.0F - worldHeight / 2.0F;
        float cameraY = (7.0F - lookTargetZ) * this.cameraXFactor / this.cameraYFactor;
        this.modelScene.getBackSceneManager().camera.position.set(0.0F, cameraY, 7.0F);
        this.modelScene.getBackSceneManager().camera.up.set(Vector3.Y);
        this.modelScene.getBackSceneManager().camera.lookAt(new Vector3(0.0F, 0.0F, lookTargetZ));
        this.modelScene.getBackSceneManager().camera.update();
    }

    /**
     * Sizes the back scene viewport as the stage world size divided by unitScale, then sets the
     * back camera through setupSideCamera; the stage viewport must already be updated, which
     * resize does first.
     */
    private void updateViewports(int width, int height) {
        float worldWidth = this.stage.getViewport().getWorldWidth() / this.unitScale;
        float worldHeight = this.stage.getViewport().getWorldHeight() / this.unitScale;
        this.modelScene.getBackSceneManager().updateViewport(worldWidth, worldHeight);
        this.setupSideCamera();
    }

    /**
     * Sets the back camera's far plane and a pulled-back position from vph, the viewportHeight of
     * the other scene manager's camera: z = vph/2 * cameraXFactor + 7, target z = 7 - h/2, far =
     * (h + vph/2 * cameraXFactor) / cameraYFactor. Example: h = 10, vph = 4 and cameraXFactor 1
     * give z 9, target 2, far 12 / cameraYFactor and height 7 / cameraYFactor.
     */
    private void setupSideCamera() {
        float worldHeight = this.stage.getViewport().getWorldHeight() / this.game.getViewportHelper().getWorldScale();
        float vph = this.modelScene.getSceneManager().camera.viewportHeight;
        float minDistanceBackUP = vph / 2.0F * this.cameraXFactor + 7.0F;
        float lookTargetZ = 7.0F - worldHeight / 2.0F;
        float visibleHeight = worldHeight + vph / 2.0F * this.cameraXFactor;
        this.modelScene.getBackSceneManager().camera.far = visibleHeight / this.cameraYFactor;
        this.modelScene.getBackSceneManager().camera.position.set(0.0F, (minDistanceBackUP - lookTargetZ) * this.cameraXFactor / this.cameraYFactor, minDistanceBackUP);
        this.modelScene.getBackSceneManager().camera.up.set(0.0F, 1.0F, 0.0F);
        this.modelScene.getBackSceneManager().camera.lookAt(0.0F, 0.0F, lookTargetZ);
        this.modelScene.getBackSceneManager().camera.update();
    }

    /**
     * Maps a skill name and direction to one skill manager transfer: "left" moves points from that
     * skill into dope, any other direction moves dope into the skill. A name outside these four,
     * "dope" included, changes nothing, yet the bars are still resynced.
     */
    private void applySkillChange(String skill, String direction) {
        if (Intrinsics.areEqual(skill, "armor")) {
            if (Intrinsics.areEqual(direction, "left")) {
                this.player.getPlayerCharacter().getSkillManager().transferArmorToDope();
            } else {
                this.player.getPlayerCharacter().getSkillManager().transferDopeToArmor();
            }
        } else if (Intrinsics.areEqual(skill, "arms")) {
            if (Intrinsics.areEqual(direction, "left")) {
                this.player.getPlayerCharacter().getSkillManager().transferArmsToDope();
            } else {
                this.player.getPlayerCharacter().getSkillManager().transferDopeToArms();
            }
        } else if (Intrinsics.areEqual(skill, "legs")) {
            if (Intrinsics.areEqual(direction, "left")) {
                this.player.getPlayerCharacter().getSkillManager().transferLegsToDope();
            } else {
                this.player.getPlayerCharacter().getSkillManager().transferDopeToLegs();
            }
        } else if (Intrinsics.areEqual(skill, "energy")) {
            if (Intrinsics.areEqual(direction, "left")) {
                this.player.getPlayerCharacter().getSkillManager().transferEnergyToDope();
            } else {
                this.player.getPlayerCharacter().getSkillManager().transferDopeToEnergy();
            }
        }
        this.syncProgressBars();
    }

    /**
     * Disposes only the stage; the preview scene comes from game and is left alone here.
     */
    @Override
    public void dispose() {
        super.dispose();
        this.stage.dispose();
    }

    /**
     * Gives the anonymous listeners the shared preview so they can hide its back bodies before
     * switching screens.
     */
    public final AvatarPreview getScene() {
        return this.modelScene;
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Clears to dark blue with mask 16640, the OpenGL color and depth buffer bits together,
        // draws the stage, then renders the 3D back scene after it in the same frame.
        Gdx.gl.glClearColor(0.1F, 0.1F, 0.2F, 1.0F);
        Gdx.gl.glClear(16640);
        this.stage.act(delta);
        this.stage.draw();
        this.updateAndRender(delta);
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // The true argument centers the stage camera; updateViewports reads the new world size, so
        // it must come after this call.
        this.stage.getViewport().update(width, height, true);
        this.updateViewports(width, height);
    }

    @Override
    public void show() {
        super.show();
        // Installs the stage as input target and a fresh ExtendViewport at the design size, then
        // calls resize at once so the stage and back scene match the window before any widget is
        // built.
        Gdx.input.setInputProcessor(this.stage);
        this.stage.setViewport(new ExtendViewport(this.game.getDesignWidth(), this.game.getDesignHeight()));
        this.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.modelScene.showBackBodies();
        // Both models refresh before the widgets below read form, like, pair and skin values from
        // them.
        this.player.refreshUi();
        this.partner.refreshUi();
        String selected = this.player.getStatsHolder().getForm();

        int index;
        // Eight forms in a single row of formTable; the loop covers indices 0 to 7.
        Array forms = new Array(new String[]{
                "male", "female", "both", "alien", "predator", "both-dope", "male-dope", "female-dope"});
        for (index = 0; 7 >= index; ++index) {
            final String form = (String) forms.get(index);
            final CheckBox checkBox = new CheckBox("",
                    this.game.getResources(), "pm-cbox-" + form);

            // Acts only when the click leaves the box checked: stores the form, recomputes the
            // match flags that depend on it, and refreshes the player's UI.
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (checkBox.isChecked()) {
                        game.getCardDeck().playClick();
                        player.getStatsHolder().setForm(form);
                        updateMatchFlags();
                        player.refreshUi();
                    }
                }
            });

            boolean checked;
            // The three dope forms stay disabled until "elvien" is unlocked, alien and predator
            // until their own name is; male, female and both are always enabled.
            switch (form) {
                case "female-dope":
                    checked = !this.game.getBank().isUnlocked("elvien");

                    checkBox.setDisabled(checked);
                    break;
                case "male-dope":
                    checked = !this.game.getBank().isUnlocked("elvien");

                    checkBox.setDisabled(checked);
                    break;
                case "both-dope":
                    checked = !this.game.getBank().isUnlocked("elvien");

                    checkBox.setDisabled(checked);
                    break;
                case "alien":
                    checked = !this.game.getBank().isUnlocked(form);

                    checkBox.setDisabled(checked);
                    break;
                case "predator":
                    checked = !this.game.getBank().isUnlocked(form);

                    checkBox.setDisabled(checked);
                    break;

            }

            // setChecked fires a libGDX change event, not a click, so pre-checking the stored form
            // does not run the listener or write to the model.
            if (Intrinsics.areEqual(form, selected)) {
                checkBox.setChecked(true);
            }

            this.formGroup.add(checkBox);
            this.formTable.add(checkBox);
        }

        selected = this.player.getStatsHolder().getLike();

        // Six likes laid out two per row: index runs 1 to 6 so that index - 1 picks the entry and
        // each even index ends a row, giving three rows.
        Array likes = new Array(new String[]{"alien", "predator", "male", "female", "dope", "both"});
        for (index = 1; 6 >= index; ++index) {
            final String like = (String) likes.get(index - 1);
            final CheckBox checkBox = new CheckBox("",
                    this.game.getResources(), "pm-cbox-like-" + like);

            // Unlike the form listener, a like click stores the like and recomputes match flags
            // but does not refresh the player's UI.
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (checkBox.isChecked()) {
                        game.getCardDeck().playClick();
                        player.getStatsHolder().setLike(like);
                        updateMatchFlags();
                    }
                }
            });

            boolean checked;
            switch (like) {
                // The "dope" like needs "elvien" unlocked; alien and predator need their own
                // unlock; the rest are always enabled.
                case "dope":
                    checked = !this.game.getBank().isUnlocked("elvien");

                    checkBox.setDisabled(checked);
                    break;
                case "alien":
                    checked = !this.game.getBank().isUnlocked(like);

                    checkBox.setDisabled(checked);
                    break;
                case "predator":
                    checked = !this.game.getBank().isUnlocked(like);

                    checkBox.setDisabled(checked);
                    break;

            }

            if (Intrinsics.areEqual(like, selected)) {
                checkBox.setChecked(true);
            }

            this.likeGroup.add(checkBox);
            this.likeTable.add(checkBox);
            if (index % 2 == 0) {
                this.likeTable.row();
            }
        }

        // The pair lives in the skill manager, while form and like live in the stats holder.
        selected = this.player.getPlayerCharacter().getSkillManager().getPairName();

        Array pairs = new Array(new String[]{
                "armor-energy", "arms-energy", "armor-arms", "legs-arms", "armor-legs", "energy-legs"});
        // Six pairs with rows ended after indices 1 and 3, giving a grid of three rows of two.
        for (index = 0; 5 >= index; ++index) {
            String pair = (String) pairs.get(index);
            CheckBox box = new CheckBox("", this.game.getResources(), "pm-cbox-" + pair);

            box.setChecked(Intrinsics.areEqual(pair, selected));

            final CheckBox checkBox = box;
            final String pair1 = pair;


            // This listener does not test isChecked, so every click stores the pair and refreshes
            // the UI whatever the box state afterwards.
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    {
                        game.getCardDeck().playClick();
                        player.getPlayerCharacter().getSkillManager().setPairName(pair1);
                        player.refreshUi();
                    }
                }
            });

            this.pairGroup.add(box);
            this.pairTable.add(box);
            if (index == 1 || index == 3) {
                this.pairTable.row();
            }
        }

        Label progressLabel = new Label("progress", this.game.getResources(), "fapUnifont");
        progressLabel.setAlignment(1);
        // The bar's range is fixed at 0 to 57 and shows the bank score truncated to an int.
        ProgressBar progressBar = new ProgressBar(0.0F, 57.0F, 1.0F, false, this.game.getResources(), "pm-pbar-skin");
        progressBar.setValue(this.game.getBank().getScore().intValue());
        Table progressTable = new Table();
        progressTable.add(progressLabel).size(160.0F, 80.0F);
        progressTable.add(progressBar).size(320.0F, 80.0F);
        Table skinsTable = new Table();
        int selectedSkin = this.player.getStatsHolder().getSkinColor();
        // Twelve skin styles "pm-cbox-skin1" to "pm-cbox-skin12", while the stored skin index runs
        // 0 to 11.
        Array skinNumbers = new Array(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"});

        for (int skin = 0; 11 >= skin; ++skin) {
            final CheckBox checkBox = new CheckBox("",
                    this.game.getResources(), "pm-cbox-skin" + (String) skinNumbers.get(skin));

            final int skinIndex = skin;

            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (checkBox.isChecked()) {
                        game.getCardDeck().playClick();
                        player.getStatsHolder().setSkinIndex(skinIndex);
                        player.refreshUi();
                    }
                }
            });


            boolean disabled;
            // Index 9 needs "elvien", 10 "alien" and 11 "predator"; indices 0 to 8 are always
            // enabled.
            switch (skin) {
                case 11: {
                    disabled = !this.game.getBank().isUnlocked("predator");

                    checkBox.setDisabled(disabled);
                    break;
                }
                case 10: {
                    disabled = !this.game.getBank().isUnlocked("alien");

                    checkBox.setDisabled(disabled);
                    break;
                }
                case 9: {
                    disabled = !this.game.getBank().isUnlocked("elvien");

                    checkBox.setDisabled(disabled);
                    break;
                }
            }

            // A box is checked when its 0-based index equals getSkinColor, so a stored 3 checks
            // style "pm-cbox-skin4".
            checkBox.setChecked(skin == selectedSkin);

            this.headSkinGroup.add(checkBox);
            skinsTable.add(checkBox);
            // Ends a row after the 6th and 12th boxes, so the player's grid fills two rows of six.
            if (skin == 5 || skin == 11) {
                skinsTable.row();
            }
        }

        // The partner's grid goes into the same skinsTable after the player's; only index 5 ends a
        // row here, so it fills rows three and four.
        selectedSkin = this.partner.getStatsHolder().getSkinColor();

        for (int skin = 0; 11 >= skin; ++skin) {
            final CheckBox checkBox = new CheckBox("", this.game.getResources(), "pm-cbox-skin" + (String) skinNumbers.get(skin));

            final int skinIndex = skin;
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (checkBox.isChecked()) {
                        game.getCardDeck().playClick();
                        partner.getStatsHolder().setSkinIndex(skinIndex);
                        partner.refreshUi();
                    }
                }
            });

            boolean disabled;

            switch (skin) {
                case 11: {
                    disabled = !game.getBank().isUnlocked("predator");

                    checkBox.setDisabled(disabled);
                    break;
                }
                case 10: {
                    disabled = !game.getBank().isUnlocked("alien");

                    checkBox.setDisabled(disabled);
                    break;
                }
                case 9: {
                    disabled = !game.getBank().isUnlocked("elvien");

                    checkBox.setDisabled(disabled);
                    break;
                }
            }


            checkBox.setChecked(skin == selectedSkin);
            this.bodySkinGroup.add(checkBox);
            skinsTable.add(checkBox);
            if (skin == 5) {
                skinsTable.row();
            }
        }

        this.skinTable.add(progressTable);
        this.skinTable.row();
        this.skinTable.add(skinsTable);
        Table styleLabels = new Table();
        // Two centered labels head the portrait column, each 160 by 80.
        String[] styleNames = new String[]{"head\nstyle", "body\nstyle"};

        index = 0;
        for (int count = styleNames.length; index < count; ++index) {
            String styleName = styleNames[index];
            Label styleLabel = new Label(styleName, this.game.getResources(), "fapUnifont");
            styleLabel.setAlignment(1);
            styleLabels.add(styleLabel).size(160.0F, 80.0F);
        }

        final ImageButton playerPortraitButton = new ImageButton(this.game.getResources(), "pm-ibutton-empty-160x160");


        // Saves names first so the customize screen built next sees them; the player's button
        // passes true to CustomizeScreen and the partner's passes false.
        playerPortraitButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.getCardDeck().playClick();
                saveNames();
                String form = player.getStatsHolder().getForm();

                // alien and predator forms have no customize screen
                switch (form.hashCode()) {
                    // The hash cases only narrow the match; the equals test decides, so a predator
                    // or alien form does nothing, and any other string, even one sharing the hash,
                    // opens customization after hiding the bodies.
                    case -1290632457:
                        if (form.equals("predator")) {
                            ;
                        } else {
                            getScene().hideBackBodies();
                            game.setScreen(new CustomizeScreen(game, true));
                        }
                        break;
                    case 92903111:
                        if (form.equals("alien")) {
                            ;
                        } else {
                            getScene().hideBackBodies();
                            game.setScreen(new CustomizeScreen(game, true));
                        }
                        break;
                    default:
                        getScene().hideBackBodies();
                        game.setScreen(new CustomizeScreen(game, true));
                }

            }
        });


        final ImageButton partnerPortraitButton = new ImageButton(this.game.getResources(), "pm-ibutton-empty-160x160");
        partnerPortraitButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.getCardDeck().playClick();
                saveNames();
                String form = partner.getStatsHolder().getForm();

                switch (form.hashCode()) {
                    case -1290632457:
                        if (form.equals("predator")) {
                            ;
                        } else {
                            getScene().hideBackBodies();
                            game.setScreen(new CustomizeScreen(game, false));
                        }
                        break;
                    case 92903111:
                        if (form.equals("alien")) {
                            ;
                        } else {
                            getScene().hideBackBodies();
                            game.setScreen(new CustomizeScreen(game, false));
                        }
                        break;
                    default:
                        getScene().hideBackBodies();
                        game.setScreen(new CustomizeScreen(game, false));
                }


            }
        });

        // Body group first, button second: in a libGDX Group the later child is drawn on top and
        // hit first, so the empty button covers the portrait and takes its clicks.
        this.playerPortraitGroup.addActor(this.player.getStatsHolder().getBodyGroup());
        this.playerPortraitGroup.addActor(playerPortraitButton);
        this.partnerPortraitGroup.addActor(this.partner.getStatsHolder().getBodyGroup());
        this.partnerPortraitGroup.addActor(partnerPortraitButton);
        Table portraitsTable = new Table();
        portraitsTable.add(this.playerPortraitGroup).size(160.0F, 160.0F);
        // Empty 160 by 160 cells fill the second column of the portrait grid.
        portraitsTable.add().size(160.0F, 160.0F);
        portraitsTable.row();
        portraitsTable.add(this.partnerPortraitGroup).size(160.0F, 160.0F);
        portraitsTable.add().size(160.0F, 160.0F);
        this.portraitTable.add(styleLabels);
        this.portraitTable.row();
        this.portraitTable.add(portraitsTable);
        // Row 0 holds only the dope bar and its label, with no arrows, because the arrows of the
        // other rows move points to and from dope.
        Array<Float> skills = this.player.getPlayerCharacter().getSkillManager().getStats();
        String[] skillLabels = new String[]{"dope\nskill", "armor\nskill", "energy\nskill", "arms\nskill", "legs\nskill"};
        this.skillBars.get(0).setValue(skills.get(0));
        Table skillRow = new Table();
        skillRow.add(this.skillBars.get(0)).size(400.0F, 80.0F);
        Label skillLabel = new Label(skillLabels[0], this.game.getResources(), "fapUnifont");
        skillLabel.setAlignment(1);

        skillRow.add(skillLabel).size(80.0F, 80.0F);
        this.skillTable.add(skillRow);

        // Rows for skills 1 to 4: left arrow, icon, right arrow, 160-wide bar and label; the final
        // copy i lets both listeners read the loop index.
        for (int skill = 1; 4 >= skill; ++skill) {
            this.skillBars.get(skill).setValue(skills.get(skill));

            Actor leftButton = new ImageButton(this.game.getResources(), "pm-ibutton-left");
            leftButton.setSize(80.0F, 80.0F);
            final int i = skill;

            leftButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    game.getCardDeck().playClick();
                    String skillName = (String) skillSkinNames.get(i);
                    // Left moves points from this skill into dope and right the other way;
                    // applySkillChange then resyncs all five bars.
                    applySkillChange(skillName, "left");
                }
            });
            Actor skillImage = new Image(this.game.getResources(), "image-" + (String) this.skillSkinNames.get(skill));
            skillImage.setSize(80.0F, 80.0F);
            Actor rightButton = new ImageButton(this.game.getResources(), "pm-ibutton-right");
            rightButton.setSize(80.0F, 80.0F);

            rightButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    game.getCardDeck().playClick();
                    String skillName = (String) skillSkinNames.get(i);
                    applySkillChange(skillName, "right");
                }
            });

            skillLabel = new Label(skillLabels[skill], this.game.getResources(), "fapUnifont");
            skillLabel.setAlignment(1);
            skillRow = new Table();
            skillRow.add(leftButton).size(80.0F, 80.0F);
            skillRow.add(skillImage).size(80.0F, 80.0F);
            skillRow.add(rightButton).size(80.0F, 80.0F);
            skillRow.add(this.skillBars.get(skill)).size(160.0F, 80.0F);
            skillRow.add(skillLabel).size(80.0F, 80.0F);
            this.skillTable.row();
            this.skillTable.add(skillRow);
        }

        Label formLabel = new Label("player\n<-form", this.game.getResources(), "fapUnifont");
        Label playerInfoLabel = new Label("player\ninfo->", this.game.getResources(), "fapUnifont");
        // Alignment 16 is libGDX right alignment; the 1 used elsewhere is center.
        playerInfoLabel.setAlignment(16);
        Label likeLabel = new Label("player\n<-like", this.game.getResources(), "fapUnifont");
        Label partnerInfoLabel = new Label("partner\ninfo->", this.game.getResources(), "fapUnifont");
        partnerInfoLabel.setAlignment(16);
        Table namesTable = new Table();
        namesTable.add(formLabel).size(80.0F, 80.0F);
        namesTable.add(playerInfoLabel).size(80.0F, 80.0F);
        namesTable.add(this.playerNameField).size(480.0F, 80.0F);
        namesTable.row();
        namesTable.add(likeLabel).size(80.0F, 80.0F);
        namesTable.add(partnerInfoLabel).size(80.0F, 80.0F);
        namesTable.add(this.partnerNameField).size(480.0F, 80.0F);

        Actor aiButton = new TextButton("AI", this.game.getResources(), "fap");

        aiButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.getCardDeck().playClick();
                // Names are saved, then the preview bodies shown in show are hidden before
                // leaving.
                saveNames();
                getScene().hideBackBodies();
                game.setScreen(new SettingsScreen5(game));
            }
        });
        final Actor menuButton = new TextButton("MENU", this.game.getResources(), "fap");

        menuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Same exit steps as the AI button, ending on the main menu screen.
                game.getCardDeck().playClick();
                saveNames();
                getScene().hideBackBodies();
                game.setScreen(new MainMenuScreen2(game));
            }
        });

        // The summary text is read once each time show runs and is not updated while the screen
        // stays open.
        Label summaryLabel = new Label(this.game.getSaveData().getSummary(), this.game.getResources(), "fapUnifont");
        summaryLabel.setAlignment(1);
        Table buttonsTable = new Table();
        buttonsTable.add(aiButton).size(160.0F, 160.0F);
        buttonsTable.add(summaryLabel).size(160.0F, 160.0F);
        buttonsTable.add(menuButton).size(320.0F, 160.0F);
        this.actionTable.add(namesTable);
        this.actionTable.row();
        this.actionTable.add(buttonsTable);
        Image powerSchemeImage = new Image(this.game.getResources(), "image-power-sheme");
        Table topTable = new Table();
        // topTable is fixed at 1280 by 320 and holds the form, pair, scheme and like choices
        // beside the names and action buttons; bottomTable below holds the skill, skin and
        // portrait columns.
        topTable.setSize(1280.0F, 320.0F);
        Table topLeftTable = new Table();
        Table bottomTable = new Table();
        this.rootTable.add(topTable);
        topTable.add(topLeftTable);
        Table choiceTable = new Table();
        choiceTable.add(this.formTable);
        choiceTable.row();
        Table pairLikeTable = new Table();
        pairLikeTable.add(this.pairTable).size(320.0F, 240.0F);
        pairLikeTable.add(powerSchemeImage).size(160.0F, 240.0F);
        pairLikeTable.add(this.likeTable).size(160.0F, 240.0F);
        choiceTable.add(pairLikeTable);
        topTable.add(choiceTable).size(640.0F, 320.0F);
        topTable.add(this.actionTable).size(640.0F, 320.0F);
        this.rootTable.row();
        this.rootTable.add(bottomTable);
        bottomTable.add(this.skillTable).size(480.0F, 400.0F);
        bottomTable.add(this.skinTable).size(480.0F, 320.0F);
        bottomTable.add(this.portraitTable).size(320.0F, 320.0F);
        this.formTable.pad(0.0F);
        this.skinTable.pad(0.0F);
        this.stage.addActor(this.rootTable);
        // setFillParent makes the root table follow the stage size, so the layout is redone on
        // resize.
        this.rootTable.setFillParent(true);
    }
}
