/*
 * Builds and runs the 2D match screen. The constructor pulls shared tables and four team managers
 * from the game object. show stacks the court images, team tables and HUD panel onto a scene2d
 * stage. render steps the controller, restacks zSortedGroup, then acts and draws. Court images are
 * split across three groups by their index in courtNames, and each group is shifted so the
 * design-width court sits centred in the wider ExtendViewport world. show sets that viewport
 * before calling resize itself, and syncLayout only moves zSortedGroup images once show has filled
 * that group.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import app.audio.MusicPlayer;
import app.avatar.AvatarModel;
import app.ball.BallView2;
import app.bot.TeamManager;
import app.core.MemoryGameScreen;
import app.match.CourtHelpersKt;
import app.match.CourtIdMap;
import app.match.GameScreenController;
import app.match.ScreenLayout;
import app.ui.skin.TrainingPanelA;

/************************************
 * Role: Draw the live match gameplay
 *       stage and its background court.
 * Main Logic: Build scene2d actors for
 *             the court images, team
 *             tables, HUD panel, and
 *             refresh visible state.
 * Start: Each frame the controller
 *        reacts to input, the court
 *        actors are restacked and the
 *        stage is drawn.
 * Component list:
 * Stage stage; court images + team tables;
 * HUD panel
 ************************************/
public final class CourtScreen extends ScreenAdapter
{

    /**
     * Shared game object; the constructor fetches most of the other fields from it.
     */
    private final MemoryGameScreen game;
    private final Stage stage;
    private final Table backgroundTable;
    /**
     * Source of titleTable and headerTable; refreshLayers also pushes the current id into it
     * through setState.
     */
    private final BallView2 courtSetup ;
    private final Table titleTable;
    private final Table headerTable ;
    /**
     * These four team managers supply the view tables placed in zSortedGroup, and refreshLayers
     * refreshes all four together.
     */
    private final TeamManager leftLayer;
    private final TeamManager rightLayer;
    private final TeamManager topLayer;
    private final TeamManager bottomLayer;
    private final TrainingPanelA courtHelper;
    private final Table cornerTable;
    private final GameScreenController inputHandler;
    private final Table groupTable;
    private final Table centerTable;
    private final Table sideTable ;
    private final Table footerTable;
    /**
     * Added to the stage before the team tables, so the base court image it holds draws beneath
     * them.
     */
    private final Group leftGroup;
    /**
     * Added after the team tables but before titleTable and zSortedGroup, so its court images sit
     * between those layers.
     */
    private final Group topGroup;
    /**
     * Holds the named court images plus the team view tables; render hands it to reorderActors
     * every frame, and syncLayout finds its images by name.
     */
    private final Group zSortedGroup;
    private final ScreenLayout config;
    private final CourtIdMap nameResolver;
    /**
     * The position of each name in this array decides which group its image joins in show, so the
     * order matters.
     */
    private final Array<String> courtNames;

    public CourtScreen(MemoryGameScreen gameRef) {
        super();
        this.game = gameRef;
        // render disposes the screen once this flag reads true, so it must start cleared or the
        // first frame would tear the stage down.
        this.game.setSoundOn(false);
        this.stage = new Stage();
        this.backgroundTable = new Table();
        this.courtSetup = this.game.getCharacterCatalog2();
        this.titleTable = this.courtSetup.getShadowTable();
        this.headerTable = this.courtSetup.getOverlayTable();
        this.leftLayer = this.game.getSwatchOne();
        this.rightLayer = this.game.getSwatchTwo();
        this.topLayer = this.game.getSwatchThree();
        this.bottomLayer = this.game.getSwatchFour();


        // On the no-player level or with the no-player choice, the left team's own character is
        // hidden.
        if (this.game.getLevelIndex() == this.game.getLevel().getNoPlayerLevel() || this.game.getChoiceIndex() == this.game.getChoiceList().getNoPlayerChoice()) {
            this.leftLayer.getPlayerCharacter().setShown(false);
        }

        // The same panel object feeds both cornerTable (the HUD) and the controller, so the
        // controller acts on the panel that is on screen.
        this.courtHelper = new TrainingPanelA(this.game);
        this.cornerTable = this.courtHelper.getPanel();
        this.inputHandler = new GameScreenController(this.game, this.courtHelper);
        // groupTable always joins zSortedGroup in show; the other three view tables join only on
        // the full-team level.
        this.groupTable = this.leftLayer.getViewTable();
        this.centerTable = this.rightLayer.getViewTable();
        this.sideTable = this.topLayer.getViewTable();
        this.footerTable = this.bottomLayer.getViewTable();
        this.leftGroup = new Group();
        this.topGroup = new Group();
        this.zSortedGroup = new Group();
        this.config = this.game.getViewportHelper();
        this.nameResolver = this.game.getScoreKeeper();
        this.courtNames = CourtHelpersKt.courtSpriteNames();
    }

    private void syncLayout() {
        this.game.updateViewport(this.stage.getViewport());
        // Centres a design-width strip in the world; for example, a world width of 1000 and a
        // design width of 800 give x = 500 - 400 = 100.
        this.topGroup.setX(this.stage.getViewport().getWorldWidth() / (float)Integer.valueOf(2) - this.game.getDesignWidth() / (float)Integer.valueOf(2));
        // leftGroup is centred on the design width here, matching show and the other court layers.
        this.leftGroup.setX(this.stage.getViewport().getWorldWidth() / (float)Integer.valueOf(2) - this.game.getDesignWidth() / (float)Integer.valueOf(2));
        // The HUD spans the whole world width rather than the design width, and this runs again on
        // every resize.
        this.cornerTable.setWidth(this.stage.getViewport().getWorldWidth());
        // show calls resize before any court image exists, so on that first call the group is
        // empty and the name lookup is skipped.
        if (this.zSortedGroup.hasChildren()) {
            // Nine ids; they match the names show gives, through idForCourtName, to the images
            // from courtNames index 5 onward.
            String[] names = new String[]{this.nameResolver.getId5(), this.nameResolver.getId6(), this.nameResolver.getId7(), this.nameResolver.getId8(), this.nameResolver.getId9(), this.nameResolver.getId10(), this.nameResolver.getId11(), this.nameResolver.getId12(), this.nameResolver.getId13()};
            String[] courtIds = names;
            int index = 0;

            for(int count = names.length; index < count; ++index) {
                String name = courtIds[index];
                Actor found = this.zSortedGroup.findActor(name);
                // The cast depends on each of these names belonging to a court Image; the header
                // and view tables in the same group are not given names here.
                Image image = (Image)found;
                image.setX(this.stage.getViewport().getWorldWidth() / (float)Integer.valueOf(2) - this.game.getDesignWidth() / (float)Integer.valueOf(2));
            }
        }

    }

    private void refreshLayers(int id) {
        // Resets the gauge first, then sets the court state and refreshes the four team layers for
        // the given id.
        this.config.getGauge().reset();
        this.courtSetup.setState(id);
        this.leftLayer.refreshUi();
        this.rightLayer.refreshUi();
        this.topLayer.refreshUi();
        this.bottomLayer.refreshUi();
    }

    @Override
    public void dispose() {
        // Releases only the controller and the stage; the tables and managers fetched from the
        // game are not disposed here.
        super.dispose();
        this.inputHandler.dispose();
        this.stage.dispose();
    }

    /************************************
     * Role: Render one frame of the court.
     *       Clear, step the game model,
     *       restack the court z-order, then
     *       advance and draw the stage.
     * Main Logic: {@code clear} ->
     *             {@code inputHandler.update};
     *             {@code reorderActors};
     *             {@code stage.act/draw};
     *             {@code isSoundOn} -> {@code dispose}.
     * Start: Each rendered frame while this screen is shown.
     * Component list:
     * inputHandler;
     * reorderActors;
     * stage (act, draw)
     ************************************/
    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(0.89F, 0.83F, 0.64F, 1.0F);
        Gdx.gl.glClear(16384);
        // The controller steps first, so this frame's model changes are in place before the
        // restack and draw; justTouched is true only on the frame a touch begins.
        this.inputHandler.update(delta, Gdx.input.justTouched());
        // Runs between the model step and act/draw, so the stacking used for this frame's draw
        // follows this frame's update.
        CourtHelpersKt.reorderActors(this.game, this.zSortedGroup);
        this.stage.act(delta);
        this.stage.draw();
        // Once the game sets its sound flag, the screen disposes itself after drawing this frame.
        if (this.game.isSoundOn()) {
            this.dispose();
        }
    }

    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        // Passing true recentres the camera on the new world size.
        this.stage.getViewport().update(w, h, true);
        // Runs after the viewport update so the offsets use the new world width.
        this.syncLayout();
    }

    /************************************
     * Role: Called once when this screen
     *       becomes active.
     * Main Logic: Sets input, viewport and
     *             size; optionally tiles the
     *             sand background; builds
     *             tinted court images from
     *             courtNames (index 0 into
     *             leftGroup, 1..4 into
     *             topGroup, the rest named by
     *             court id into zSortedGroup);
     *             adds the team tables, HUD
     *             panel, and starts the music.
     * Start: Runs once when this screen appears.
     * Component list:
     * leftGroup, topGroup, zSortedGroup (courtNames images);
     * stage (actors);
     * backgroundTable
     ************************************/
    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(this.stage);
        // Replaces the Stage's default viewport; it has to happen before resize, or resize would
        // size the old viewport.
        this.stage.setViewport(new ExtendViewport(this.game.getDesignWidth(), this.game.getDesignHeight()));
        this.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // The sand tile is set only when the scoreboard asks for it; otherwise the background
        // table has no drawable.
        if (this.game.getScoreBoard().hasSandBackground()) {
            TiledDrawable sand = new TiledDrawable(this.game.getResources().getRegion("sand"));
            this.backgroundTable.setBackground(sand);
        }

        int count = this.courtNames.size;

        int j;
        int i;

        // Starts at 1 because index 0 is built separately below into leftGroup.
        for(i = 1; i < count; ++i) {
            Image courtImage = new Image(this.game.getResources().getDrawable(this.courtNames.get(i)));

            // Colour comes from the first colour set at index i + 3, for example i = 1 gives 4 and
            // i = 5 gives 8, so that set needs at least count + 3 entries.
            courtImage.setColor((Color)((Array)this.game.getResources().getColorSets().get(0)).get(i + 3));
            if (i < 5) {
                this.topGroup.addActor(courtImage);
            } else {
                CourtIdMap resolver = this.nameResolver;
                Object courtName = this.courtNames.get(i);
                // These names are what syncLayout looks up later with findActor.
                courtImage.setName(resolver.idForCourtName((String)courtName));
                this.zSortedGroup.addActor(courtImage);
            }
        }

        // Set again here because the resize in show ran while topGroup was still empty; the
        // formula is the same as in syncLayout.
        this.topGroup.setX(this.stage.getViewport().getWorldWidth() / (float)2 - this.game.getDesignWidth() / (float)2);

        for(j = 0; j < 1; ++j) {
            Image baseImage = new Image(this.game.getResources().getDrawable(this.courtNames.get(j)));
            // j = 0 takes colour index 3, the slot just below topGroup's first colour.
            baseImage.setColor((Color)((Array)this.game.getResources().getColorSets().get(0)).get(j + 3));
            this.leftGroup.addActor(baseImage);
        }

       this.leftGroup.setX(this.stage.getViewport().getWorldWidth() / (float)Integer.valueOf(2) - this.game.getDesignWidth() / (float)2);
       // Layers are refreshed for the current id before any actor reaches the stage.
       this.refreshLayers(this.game.getController().getCurrentId());
       // The order of addActor calls from here on is the draw order: background, leftGroup, team
       // tables, topGroup, titleTable, zSortedGroup, then the HUD on top.
       this.stage.addActor(this.backgroundTable);
       this.backgroundTable.setFillParent(true);
       this.stage.addActor(this.leftGroup);
       if (this.game.getScoreBoard().hasTeamTables()) {
           // One table per entry comes back for the current id, and each is stretched to fill the
           // stage.
           Table[] tables = (new AvatarModel(this.game)).buildTables(this.game.getController().getCurrentId());
           i = 0;
           j = tables.length;

           for(; i < j; ++i) {
               Table table = tables[i];
               this.stage.addActor((Actor)table);
               table.setFillParent(true);
           }
       }

       this.stage.addActor(this.topGroup);
       this.stage.addActor(this.titleTable);
       // The header and left view tables join zSortedGroup, so reorderActors restacks them along
       // with the named court images.
       this.zSortedGroup.addActor(this.headerTable);
       this.zSortedGroup.addActor(this.groupTable);
       // Only the full-team level adds the other three team tables and starts the controller's
       // cpm.
       if (this.game.getLevelIndex() == this.game.getLevel().getFullTeamLevel()) {
           this.zSortedGroup.addActor(this.centerTable);
           this.zSortedGroup.addActor(this.sideTable);
           this.zSortedGroup.addActor(this.footerTable);
           this.inputHandler.getCpm().start();
       }

       this.stage.addActor(this.zSortedGroup);
       // The width is set again just before the HUD joins the stage, matching the value syncLayout
       // keeps on resize.
       this.cornerTable.setWidth(this.stage.getViewport().getWorldWidth());
       this.stage.addActor(this.cornerTable);
       // The previous track is stopped before music for the current id starts.
       this.game.getCardShuffler().stop();
       MusicPlayer.play$default(this.game.getCardShuffler(), this.game.getController().getCurrentId(), false, 0.0F, 6, (Object)null);
    }
}
