/*
 * Holds the shared state of the 2D game screen and passes it out through getters. That state
 * covers the asset manager, FapSkin, sound and music players, alternate settings store, layout
 * helper, CourtIdMap, BallView2, arena controller, four team managers and two alternate settings
 * caches. Its constructor follows the same order and start values as MemoryGame3dScreen's. It
 * builds no scene assets or avatar renderer, and adds a base width, a cell size getter and a court
 * id map. Flags, indices and view sizes are plain fields written by unchecked setters. Three
 * nested classes hold fixed numeric codes under several names.
 */
package app.core;

import app.ai.ClearDataLabels;
import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import app.ball.BallView2;
import app.match.CourtIdMap;
import app.match.ScreenLayout;
import app.bot.MatchState;
import app.bot.TeamManager;
import app.story.ArenaSelectorAlt;
import app.story.StoryProgress;
import app.ui.skin.FapSkin;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.lanmelin.aisettings.MainGame;
import savedata.SettingsStoreAlt;
import settings.AltGameSettingsCache;
import visibility.VisibilityFlags;

public final class MemoryGameScreen {

    /**
     * The application object; both setScreen and changeScreen forward to it.
     */
    private final MainGame game;
    private final SettingsStoreAlt memoryCard;
    private final AssetManager assets;
    private final FapSkin characterCatalog;
    private final ClearDataLabels saveData;
    private final VisibilityFlags scoreBoard;
    private final SoundEffects cardDeck;
    private final MusicPlayer cardShuffler;

    /**
     * Base width 1280. designWidth copies it, and cellSize is derived from it rather than from
     * designWidth, though both hold the same value.
     */
    private final float baseWidth;
    private final float designWidth;
    /**
     * Design height, 720, fixed at construction.
     */
    private final float designHeight;
    private final float cellSize;
    private final ScreenLayout viewportHelper;

    /**
     * True from construction until setStarted changes it.
     */
    private boolean started;
    private final LevelState level;
    /**
     * Copy of LevelState's index, 0, taken at construction; setLevelIndex changes only this copy.
     */
    private int levelIndex;
    private final Palette palette;
    /**
     * Copy of the palette's selected, 0; setSelectedStyle writes here, and no setter reaches
     * Palette.
     */
    private int selectedStyle;
    private final ChoiceList choiceList;
    /**
     * Copy of ChoiceList's index, 0, used by isChoiceSelected.
     */
    private int choiceIndex;
    private final StoryProgress bank;

    private final ArenaSelectorAlt controller;
    /**
     * Court id map, created with no arguments just before BallView2.
     */
    private final CourtIdMap scoreKeeper;
    private final BallView2 characterCatalog2;
    /**
     * Provides roles A to D for the four team managers.
     */
    private final MatchState.PlayerRole avatarOptions;
    private final TeamManager swatchOne;
    private TeamManager swatchTwo;
    private final AltGameSettingsCache fader;

    private TeamManager swatchThree;
    private TeamManager swatchFour;
    private final AltGameSettingsCache dialogFader;

    /**
     * Both false by default and only stored by their setters.
     */
    private boolean inputLocked;
    private boolean soundOn;
    /**
     * Screen pixels as last set by updateViewport or the setters; 0 before that.
     */
    private float viewWidth = 0f;
    private float viewHeight = 0f;

    // Members are created in a fixed order: several of them receive this instance while it is being built.
    public MemoryGameScreen(MainGame game) {
        this.game = game;
        this.game.getScreen();
        // Built first of all members, so nothing else is assigned yet if the store reads from this
        // screen during its construction.
        this.memoryCard = new SettingsStoreAlt(this, "bvcDemoMemoryCard");
        this.assets = new AssetManager();
        this.characterCatalog = new FapSkin();
        this.saveData = new ClearDataLabels();
        this.scoreBoard = new VisibilityFlags();
        this.cardDeck = new SoundEffects();
        this.cardShuffler = new MusicPlayer();
        this.baseWidth = 1280f;
        this.designWidth = baseWidth;
        this.designHeight = 720f;
        // 1280 / 22 is about 58.18; the layout helper on the next line is built from this cell
        // size alone.
        this.cellSize = baseWidth / 22f;
        this.viewportHelper = new ScreenLayout(cellSize);
        this.started = true;
        this.level = new LevelState();
        // Each index copy is read right after its owner is created: level, then palette, then
        // choice list.
        this.levelIndex = level.getIndex();
        this.palette = new Palette();
        this.selectedStyle = palette.getSelected();
        this.choiceList = new ChoiceList();
        this.choiceIndex = choiceList.getIndex();
        this.bank = new StoryProgress();
        this.controller = new ArenaSelectorAlt(this);
        this.scoreKeeper = new CourtIdMap();
        // BallView2 gets this screen after the controller and court id map exist, so both are
        // already set if it looks them up while being built.
        this.characterCatalog2 = new BallView2(this);
        // Kotlin default-argument constructors (value, default mask, marker)
        this.avatarOptions = new MatchState.PlayerRole(0, 1, null);
        // Each team manager takes one role from avatarOptions, so avatarOptions has to be built
        // just before them.
        this.swatchOne = new TeamManager(this, avatarOptions.getRoleA());
        this.swatchTwo = new TeamManager(this, avatarOptions.getRoleB());
        // The first settings cache sits between the second and third managers. Any later manager
        // that reads getFader while being built sees it. getDialogFader returns null to all four
        // until the last line.
        this.fader = new AltGameSettingsCache(this, false);
        this.swatchThree = new TeamManager(this, avatarOptions.getRoleC());
        this.swatchFour = new TeamManager(this, avatarOptions.getRoleD());
        this.dialogFader = new AltGameSettingsCache(this, false, 2, null);
    }

    /**
     * Returns the Palette of style codes.
     */
    public final Palette getCharacterCatalog() {
        return palette;
    }

    public final MatchState.PlayerRole getAvatarOptions() {
        return avatarOptions;
    }

    public final MusicPlayer getCardShuffler() {
        return cardShuffler;
    }

    public final FapSkin getResources() {
        return characterCatalog;
    }

    public final ClearDataLabels getSaveData() {
        return saveData;
    }

    public final boolean isInputLocked() {
        return inputLocked;
    }

    public final BallView2 getCharacterCatalog2() {
        return characterCatalog2;
    }

    public final VisibilityFlags getScoreBoard() {
        return scoreBoard;
    }

    public final CourtIdMap getScoreKeeper() {
        return this.scoreKeeper;
    }

    /**
     * Stores the viewport's pixel width and height and resizes the layout helper from the same
     * viewport, keeping both in step.
     */
    public final void updateViewport(Viewport vp) {
        this.viewWidth = vp.getScreenWidth();
        this.viewHeight = vp.getScreenHeight();
        this.viewportHelper.resize(vp);
    }

    public final void setSoundOn(boolean on) {
        soundOn = on;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    /**
     * Accepts any int; nothing checks it against LevelState's codes.
     */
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
     * Alias of setScreen; both reach the application.
     */
    public final void changeScreen(Screen screen) {
        setScreen(screen);
    }

    /**
     * Another name for getResources; it returns the same FapSkin.
     */
    public final FapSkin getUiskin() {
        return getResources();
    }

    public final void setViewHeight(float height) {
        this.viewHeight = height;
    }

    public final void setViewWidth(float width) {
        this.viewWidth = width;
    }

    /**
     * Any int is accepted; there is no range check against the palette's codes 0 to 9.
     */
    public final void setSelectedStyle(int selectedStyle) {
        this.selectedStyle = selectedStyle;
    }

    public final void setInputLocked(boolean locked) {
        inputLocked = locked;
    }

    /**
     * Same 1280 as designWidth, kept under its own getter.
     */
    public final float getBaseWidth() {
        return baseWidth;
    }

    public final AssetManager getAssets() {
        return assets;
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

    /**
     * About 58.18 for the fixed 1280 base width.
     */
    public final float getCellSize() {
        return cellSize;
    }

    public final TeamManager getSwatchFour() {
        return swatchFour;
    }

    public final TeamManager getSwatchThree() {
        return swatchThree;
    }

    public final AltGameSettingsCache getDialogFader() {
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

    public final ChoiceList getChoiceList() {
        return choiceList;
    }

    public final SettingsStoreAlt getMemoryCard() {
        return memoryCard;
    }

    public final LevelState getLevel() {
        return level;
    }

    public final TeamManager getSwatchTwo() {
        return swatchTwo;
    }

    public final TeamManager getSwatchOne() {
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
     * Compares choiceIndex with ChoiceList's index, which stays 0 as nothing in that class assigns
     * it. The result is true exactly when choiceIndex is 0.
     */
    public final boolean isChoiceSelected() {
        return choiceIndex == choiceList.getIndex();
    }

    public final ArenaSelectorAlt getController() {
        return controller;
    }

    public final AltGameSettingsCache getFader() {
        return fader;
    }

    public final int getSelectedStyle() {
        return selectedStyle;
    }

    /**
     * Two level codes: index, 0 and never assigned, and count, fixed at 1. Every alias getter
     * below returns one of them.
     */
    public static final class LevelState {

        private final int count = 1;
        private int index;

        public final int getCount() {
            return count;
        }

        public final int getIndex() {
            return index;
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

        public final int getAltIndex() {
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

        public final int getRallyIndex() {
            return getCount();
        }
    }

    /**
     * Style codes: selected, 0 with nothing here assigning it, and nine constants whose values 1
     * to 9 match their names despite the declaration order.
     */
    public static final class Palette {

        private final int ninth = 9;
        private int selected;
        private final int eighth = 8;
        private final int sixth = 6;
        private final int first = 1;
        private final int seventh = 7;
        private final int fifth = 5;
        private final int second = 2;
        private final int fourth = 4;
        private final int third = 3;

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
        public final int getServe() {
            // Reads the variable selected, 0 here, whereas the other nine getters below return
            // fixed constants.
            return selected;
        }

        public final int getSlice() {
            return first;
        }

        public final int getSmash() {
            return second;
        }

        public final int getLob() {
            return third;
        }

        public final int getGroundStroke() {
            return fourth;
        }

        public final int getServeStart() {
            return fifth;
        }

        public final int getSliceStart() {
            return sixth;
        }

        public final int getSmashStart() {
            return seventh;
        }

        public final int getLobStart() {
            return eighth;
        }

        public final int getGroundStrokeStart() {
            return ninth;
        }
    }

    /**
     * Two choice codes: index, 0 and never assigned, and count, fixed at 1.
     */
    public static final class ChoiceList {

        private final int count = 1;
        private int index;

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
