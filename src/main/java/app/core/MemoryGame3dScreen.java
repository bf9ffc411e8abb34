/*
 * Holds the shared state of the 3D game screen and hands it out through getters. That state covers
 * the asset manager, skin, sound and music players, settings store, layout helper, HUD ball
 * sprite, arena controller, four partner team managers and two settings caches. Screens and bots
 * keep a reference to this object and read or change its fields. CardRenderer, for one, reads the
 * HUD, layout helper, resources and avatar renderer from it on each call. The mutable state is a
 * handful of flags, indices and view sizes with unchecked setters. Three nested classes hold fixed
 * numeric codes under several names.
 */
package app.core;

import app.ai.ClearDataLabels;
import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import app.ball.BallSprite;
import app.match.ScreenLayout;
import app.bot.PartnerTeamManager;
import app.bot.MatchState;
import app.scene.AvatarPreview;
import app.scene.SceneAssets;
import app.story.ArenaSelector;
import app.story.StoryProgress;
import app.ui.skin.GameSkin;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.lanmelin.aisettings.MainGame;
import savedata.SettingsStore;
import settings.GameSettingsCache;
import visibility.VisibilityFlags;

public final class MemoryGame3dScreen {

    /**
     * The application object; setScreen and changeScreen both forward to its setScreen.
     */
    private final MainGame game;
    /**
     * Settings store built with this screen and a fixed name.
     */
    private final SettingsStore memoryCard;
    private final AssetManager assets;
    private final GameSkin characterCatalog;
    private final ClearDataLabels saveData;
    private final SceneAssets assetCatalog;
    private final VisibilityFlags scoreBoard;
    private final SoundEffects cardDeck;
    private final MusicPlayer cardShuffler;

    /**
     * Design resolution, 1280 by 720, set once in the constructor.
     */
    private final float designWidth;
    private final float designHeight;
    private final float cellSize;
    private final ScreenLayout viewportHelper;

    /**
     * Set to true in the constructor; only setStarted changes it afterwards.
     */
    private boolean started;
    private final LevelState3d level;
    /**
     * Starts as a copy of the level state's index, which is 0; setLevelIndex changes this copy,
     * not LevelState3d.
     */
    private int levelIndex;
    private final Palette3d palette;
    /**
     * Starts as Palette3d's selected, 0. setState and setSelectedStyle write here and leave the
     * palette's own field untouched.
     */
    private int selectedStyle;
    private final ChoiceList3d choiceList;
    /**
     * Starts as ChoiceList3d's index, 0; isChoiceSelected compares it against that same index.
     */
    private int choiceIndex;
    private final StoryProgress bank;

    private final ArenaSelector controller;
    private final BallSprite hud;

    /**
     * Both false by default; this class only stores them through their setters and never acts on
     * them itself.
     */
    private boolean inputLocked;
    private boolean soundOn;
    /**
     * Screen size in pixels as last set by updateViewport or the two setters; 0 until one of them
     * runs.
     */
    private float viewWidth = 0f;
    private float viewHeight = 0f;

    /**
     * Supplies the four roles A to D that the partner team managers are built with.
     */
    private final MatchState.PlayerRole avatarOptions;
    private final PartnerTeamManager swatchOne;
    private PartnerTeamManager swatchTwo;
    /**
     * Null until setAvatarRenderer runs. CardRenderer passes it to Objects.requireNonNull, so it
     * must be set before any card renders or loads colours.
     */
    private AvatarPreview avatarRenderer;

    private final GameSettingsCache fader;

    // Members are created in a fixed order: several of them receive this instance while it is being built.
    public MemoryGame3dScreen(MainGame game) {
        this.game = game;
        this.game.getScreen();
        this.memoryCard = new SettingsStore(this, "bvcDemoMemoryCard3d");
        this.assets = new AssetManager();
        this.characterCatalog = new GameSkin();
        this.saveData = new ClearDataLabels();
        this.assetCatalog = new SceneAssets();
        this.scoreBoard = new VisibilityFlags();
        this.cardDeck = new SoundEffects();
        this.cardShuffler = new MusicPlayer();
        this.designWidth = 1280f;
        this.designHeight = 720f;
        // 1280 / 22 gives about 58.18. It reads designWidth, so that assignment has to come first,
        // and the layout helper on the next line needs the result.
        this.cellSize = designWidth / 22f;
        this.viewportHelper = new ScreenLayout(cellSize);
        this.started = true;
        this.level = new LevelState3d();
        // Each index copy is read right after its owner is created (level, then palette, then
        // choice list), so each nested object must exist before its value is read.
        this.levelIndex = level.getIndex();
        this.palette = new Palette3d();
        this.selectedStyle = palette.getSelected();
        this.choiceList = new ChoiceList3d();
        this.choiceIndex = choiceList.getIndex();
        this.bank = new StoryProgress();
        this.controller = new ArenaSelector(this);
        this.hud = new BallSprite(this);
        // Kotlin default-argument constructors (value, default mask, marker)
        this.avatarOptions = new MatchState.PlayerRole(0, 1, null);
        // Each manager takes one role from avatarOptions, so avatarOptions must be built before
        // them.
        this.swatchOne = new PartnerTeamManager(this, avatarOptions.getRoleA());
        this.swatchTwo = new PartnerTeamManager(this, avatarOptions.getRoleB());
        // The first settings cache is built between the second and third managers. A later manager
        // that calls getFader while being built gets this cache. getDialogFader still returns null
        // to all four managers until the last line runs.
        this.fader = new GameSettingsCache(this, false);
        this.swatchThree = new PartnerTeamManager(this, avatarOptions.getRoleC());
        this.swatchFour = new PartnerTeamManager(this, avatarOptions.getRoleD());
        this.dialogFader = new GameSettingsCache(this, false, 2, null);
    }

    /**
     * Declared below the constructor yet assigned in it; with no initializers of their own, where
     * they are declared has no effect on when they are set.
     */
    private PartnerTeamManager swatchThree;
    private PartnerTeamManager swatchFour;
    private final GameSettingsCache dialogFader;

    public final Palette3d getPalette() {
        return palette;
    }

    public final MatchState.PlayerRole getAvatarOptions() {
        return avatarOptions;
    }

    public final MusicPlayer getCardShuffler() {
        return cardShuffler;
    }

    public final GameSkin getResources() {
        return characterCatalog;
    }

    public final ClearDataLabels getSaveData() {
        return saveData;
    }

    public final boolean isInputLocked() {
        return inputLocked;
    }

    public final BallSprite getHud() {
        return hud;
    }

    public final VisibilityFlags getScoreBoard() {
        return scoreBoard;
    }

    /**
     * Records the viewport's screen width and height in pixels, then resizes the layout helper
     * from the same viewport, so the stored size and the layout agree after each call.
     */
    public final void updateViewport(Viewport vp) {
        this.viewWidth = vp.getScreenWidth();
        this.viewHeight = vp.getScreenHeight();
        this.viewportHelper.resize(vp);
    }

    public final void setAvatarRenderer(AvatarPreview avatar) {
        this.avatarRenderer = avatar;
    }

    public final void setSoundOn(boolean on) {
        soundOn = on;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    public final void setLevelIndex(int levelIndex) {
        this.levelIndex = levelIndex;
    }

    public final void setChoiceIndex(int choiceIndex) {
        this.choiceIndex = choiceIndex;
    }

    public final void setScreen(Screen screen) {
        this.game.setScreen(screen);
    }

    /**
     * Same as setScreen; both names lead to the application's setScreen.
     */
    public final void changeScreen(Screen screen) {
        setScreen(screen);
    }

    /**
     * Another name for setSelectedStyle; it does not touch Palette3d.
     */
    public final void setState(int selectedStyle) {
        setSelectedStyle(selectedStyle);
    }

    public final void setViewHeight(float height) {
        this.viewHeight = height;
    }

    public final void setViewWidth(float width) {
        this.viewWidth = width;
    }

    public final void setSelectedStyle(int selectedStyle) {
        this.selectedStyle = selectedStyle;
    }

    public final void setInputLocked(boolean locked) {
        inputLocked = locked;
    }

    public final AssetManager getAssets() {
        return assets;
    }

    public final AvatarPreview getAvatarRenderer() {
        return avatarRenderer;
    }

    public final float getDesignHeight() {
        return designHeight;
    }

    public final float getDesignWidth() {
        return designWidth;
    }

    public final ScreenLayout getViewportHelper() {
        return viewportHelper;
    }

    public final boolean isSoundOn() {
        return soundOn;
    }

    public final StoryProgress getBank() {
        return bank;
    }

    public final PartnerTeamManager getSwatchFour() {
        return swatchFour;
    }

    public final PartnerTeamManager getSwatchThree() {
        return swatchThree;
    }

    public final GameSettingsCache getDialogFader() {
        return dialogFader;
    }

    public final boolean isStarted() {
        return started;
    }

    public final int getLevelIndex() {
        return levelIndex;
    }

    public final int getChoiceIndex() {
        return choiceIndex;
    }

    public final ChoiceList3d getChoiceList() {
        return choiceList;
    }

    public final SettingsStore getMemoryCard() {
        return memoryCard;
    }

    public final SceneAssets getAssetCatalog() {
        return assetCatalog;
    }

    public final LevelState3d getLevel() {
        return level;
    }

    public final PartnerTeamManager getSwatchTwo() {
        return swatchTwo;
    }

    public final PartnerTeamManager getSwatchOne() {
        return swatchOne;
    }

    public final float getViewHeight() {
        return viewHeight;
    }

    public final float getViewWidth() {
        return viewWidth;
    }

    public final SoundEffects getCardDeck() {
        return cardDeck;
    }

    /**
     * Compares choiceIndex with ChoiceList3d's index, which nothing in that class assigns and so
     * stays 0. A choiceIndex of 0 gives true; 1 gives false.
     */
    public final boolean isChoiceSelected() {
        return choiceIndex == choiceList.getIndex();
    }

    public final ArenaSelector getController() {
        return controller;
    }

    public final GameSettingsCache getFader() {
        return fader;
    }

    public final int getSelectedStyle() {
        return selectedStyle;
    }

    /**
     * Two level codes: index, 0 by default with no setter, and count, fixed at 1. Each alias
     * getter below returns one or the other.
     */
    public static final class LevelState3d {

        private final int count = 1;
        private int index;

        public final int getIndex() {
            return index;
        }

        public final int getCount() {
            return count;
        }

        // The match level (index) and the training level (count), under the names callers use.
        public final int getMatchLevel() {
            return getIndex();
        }

        public final int getMatchIndex() {
            return getIndex();
        }

        public final int getMatchMode() {
            return getIndex();
        }

        public final int getFullTeamLevel() {
            return getIndex();
        }

        public final int getLevelA() {
            return getIndex();
        }

        public final int getTrainingLevel() {
            return getCount();
        }

        public final int getTrainingIndex() {
            return getCount();
        }

        public final int getTrainingMode() {
            return getCount();
        }

        public final int getNoPlayerLevel() {
            return getCount();
        }

        public final int getLevelB() {
            return getCount();
        }
    }

    /**
     * Style codes: selected, 0 with no setter in this class, and nine constants holding 1 to 9 in
     * the order of their names.
     */
    public static final class Palette3d {

        private int selected;
        private final int first = 1;
        private final int eighth = 8;
        private final int fourth = 4;
        private final int second = 2;
        private final int sixth = 6;
        private final int third = 3;
        private final int seventh = 7;
        private final int fifth = 5;
        private final int ninth = 9;

        public final int getFourth() {
            return fourth;
        }

        public final int getNinth() {
            return ninth;
        }

        public final int getThird() {
            return third;
        }

        public final int getEighth() {
            return eighth;
        }

        public final int getSecond() {
            return second;
        }

        public final int getSeventh() {
            return seventh;
        }

        public final int getFirst() {
            return first;
        }

        public final int getSixth() {
            return sixth;
        }

        public final int getSelected() {
            return selected;
        }

        public final int getFifth() {
            return fifth;
        }

        // Training drills: running styles 0 to 4, and the start styles 5 to 9 that lead to them.
        public final int rallyMode() {
            // Unlike the other mode getters, it reads selected, 0 here, rather than a fixed
            // constant.
            return selected;
        }

        public final int forehandMode() {
            return first;
        }

        public final int attackMode() {
            return second;
        }

        public final int netMode() {
            return third;
        }

        public final int neutralMode() {
            return fourth;
        }

        public final int rallyStart() {
            return fifth;
        }

        public final int forehandStart() {
            return sixth;
        }

        public final int attackStart() {
            return seventh;
        }

        public final int netStart() {
            return eighth;
        }

        public final int neutralStart() {
            return ninth;
        }
    }

    /**
     * Two choice codes: index, 0 with no setter, and count, fixed at 1.
     */
    public static final class ChoiceList3d {

        private int index;
        private final int count = 1;

        public final int getIndex() {
            return index;
        }

        public final int getCount() {
            return count;
        }

        // The rating (story) choice is index; the menu (match) choice is count.
        public final int getRatingChoice() {
            return getIndex();
        }

        public final int getRatingIndex() {
            return getIndex();
        }

        public final int getNoPlayerChoice() {
            return getIndex();
        }

        public final int getMatchChoice() {
            return getCount();
        }

        public final int getMenuChoice() {
            return getCount();
        }

        public final int getMenuIndex() {
            return getCount();
        }
    }
}
