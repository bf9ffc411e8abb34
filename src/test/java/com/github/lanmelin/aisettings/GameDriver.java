package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the program as DesktopLauncher does, MainGame in an LWJGL3 window of the test JVM (under
 * Xvfb in CI), with its Preferences in a folder of its own, and works its screens the way a user
 * does: clicks on the stage's widgets, frames rendered by the application's own loop.
 */
final class GameDriver {
    private static MainGame game;
    private static File preferences;
    /** Completes with the exception that ended the application's loop, if one did. */
    private static final CompletableFuture<Void> failed = new CompletableFuture<>();

    private GameDriver() {
    }

    /** Starts the program once per test JVM; later calls start it over as a new launch would. */
    static synchronized MainGame launch() throws Exception {
        if (game == null) {
            preferences = java.nio.file.Files.createTempDirectory("prefs").toFile();
            MainGame mainGame = new MainGame();
            Thread loop = new Thread(() -> {
                Lwjgl3ApplicationConfiguration configuration = new Lwjgl3ApplicationConfiguration();
                configuration.setWindowedMode(1280, 720);
                configuration.setPreferencesConfig(preferences.getAbsolutePath(), Files.FileType.Absolute);
                try {
                    new Lwjgl3Application(mainGame, configuration);
                } catch (Throwable failure) {
                    failed.completeExceptionally(failure);
                }
            }, "game");
            loop.setDaemon(true);
            loop.start();
            long end = System.nanoTime() + 60_000_000_000L;
            while (Gdx.app == null || mainGame.getScreen() == null) {
                if (failed.isCompletedExceptionally()) {
                    failed.get();
                }
                if (System.nanoTime() > end) {
                    throw new AssertionError("the program did not start");
                }
                Thread.sleep(20);
            }
            game = mainGame;
        } else {
            run(() -> {
                game.create();
                return null;
            });
        }
        return game;
    }

    /** Starts the program over with no saved data, as on a first launch. */
    static MainGame launchFresh() throws Exception {
        if (game != null) {
            run(() -> {
                clearPreferences();
                return null;
            });
        }
        return launch();
    }

    static void clearPreferences() {
        for (String name : new String[]{"bvcDemoMemoryCard", "bvcDemoMemoryCard3d"}) {
            Gdx.app.getPreferences(name).clear();
            Gdx.app.getPreferences(name).flush();
        }
    }

    /** Runs the call on the render thread between two frames and returns its result. */
    static <T> T run(Callable<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable failure) {
                result.completeExceptionally(failure);
            }
        });
        long end = System.nanoTime() + 120_000_000_000L;
        while (!result.isDone()) {
            if (failed.isCompletedExceptionally()) {
                failed.get();
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("the render thread did not answer in 120 s");
            }
            Thread.sleep(5);
        }
        return result.get();
    }

    static Screen screen() throws Exception {
        return run(() -> game.getScreen());
    }

    /** Waits, frame after frame, until the condition (checked on the render thread) holds. */
    static void waitFor(BooleanSupplier condition, float seconds) throws Exception {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!run(condition::getAsBoolean)) {
            if (System.nanoTime() > end) {
                throw new AssertionError("still waiting after " + seconds + " s; screen " + screen());
            }
            Thread.sleep(20);
        }
    }

    /**
     * Frame times (s) the desktop program gets in a 3D match here (Xvfb, Mesa's software GL), 40
     * in a row as measured: mostly 15 to 25 ms, now and then one of 0.1 s.
     */
    static final float[] FRAME_TIMES = {0.015f, 0.015f, 0.016f, 0.015f, 0.020f, 0.016f, 0.018f, 0.015f, 0.015f, 0.024f,
            0.096f, 0.017f, 0.028f, 0.018f, 0.014f, 0.017f, 0.019f, 0.018f, 0.015f, 0.015f, 0.021f, 0.016f, 0.018f, 0.015f,
            0.015f, 0.016f, 0.023f, 0.014f, 0.015f, 0.028f, 0.017f, 0.025f, 0.017f, 0.017f, 0.015f, 0.022f, 0.115f, 0.014f,
            0.022f, 0.018f};

    /**
     * On the render thread: seeds the program's random draws (Kotlin's Random.Default, which is
     * the render thread's ThreadLocalRandom), so that the frames this visit renders then play the
     * same on every run.
     */
    static void seedRandom(long seed) throws ReflectiveOperationException {
        java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) field.get(null);
        java.util.concurrent.ThreadLocalRandom.current();
        unsafe.putLong(Thread.currentThread(), unsafe.objectFieldOffset(Thread.class.getDeclaredField("threadLocalRandomSeed")), seed);
    }

    /** Renders the screen in steps of the given length until the condition holds (render thread). */
    static boolean play(Screen screen, float step, int frames, BooleanSupplier done) throws Exception {
        return play(screen, new float[]{step}, false, frames, done);
    }

    /**
     * Renders the screen as the program's loop does, with these frame times in turn as the
     * graphics' delta time too, until the condition holds (render thread).
     */
    static boolean play(Screen screen, float[] steps, int frames, BooleanSupplier done) throws Exception {
        return play(screen, steps, true, frames, done);
    }

    private static boolean play(Screen screen, float[] steps, boolean delta, int frames, BooleanSupplier done)
            throws Exception {
        for (int frame = 0; frame < frames; frame += 20) {
            int first = frame;
            if (run(() -> {
                for (int k = 0; k < 20; k++) {
                    float step = steps[(first + k) % steps.length];
                    if (delta) {
                        frameTime(step);
                    }
                    screen.render(step);
                }
                return done.getAsBoolean();
            })) {
                return true;
            }
        }
        return false;
    }

    static <S extends Screen> S waitForScreen(Class<S> type, float seconds) throws Exception {
        waitFor(() -> type.isInstance(game.getScreen()), seconds);
        return type.cast(screen());
    }

    /** The stage the current screen takes input through. */
    static Stage stage() {
        return (Stage) Gdx.input.getInputProcessor();
    }

    /** Every actor of the current stage, in drawing order. */
    static List<Actor> actors() {
        List<Actor> all = new ArrayList<>();
        collect(stage().getRoot(), all);
        return all;
    }

    private static void collect(Group group, List<Actor> all) {
        for (Actor child : group.getChildren()) {
            all.add(child);
            if (child instanceof Group) {
                collect((Group) child, all);
            }
        }
    }

    static <A extends Actor> List<A> actors(Class<A> type) {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors()) {
            if (type.isInstance(actor)) {
                found.add(type.cast(actor));
            }
        }
        return found;
    }

    static TextButton button(String text) {
        for (TextButton button : actors(TextButton.class)) {
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no button \"" + text + "\" on " + game.getScreen());
    }

    /** Presses and releases the pointer on the middle of the actor, as a user's tap. */
    static void tap(Actor actor) {
        Stage stage = actor.getStage();
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        stage.stageToScreenCoordinates(point);
        stage.touchDown((int) point.x, (int) point.y, 0, 0);
        stage.touchUp((int) point.x, (int) point.y, 0, 0);
    }

    /** A private field of one of the program's objects, for checking what a job left behind. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException next) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Taps the n-th image button (from 0, in drawing order) of the current screen. */
    static void tapImage(int index) throws Exception {
        run(() -> {
            tap(actors(com.badlogic.gdx.scenes.scene2d.ui.ImageButton.class).get(index));
            return null;
        });
    }

    /**
     * Touches the window at this pixel (from the top left) through the backend's own GLFW
     * callbacks, so that Gdx.input.justTouched() and getX/getY report it for one frame, as a
     * real press and release do.
     */
    static void touchWindow(int x, int y) throws Exception {
        run(() -> {
            glfwMouse(x, y, 1);
            return null;
        });
        run(() -> {
            glfwMouse(x, y, 0);
            return null;
        });
    }

    /** On the render thread: the graphics' delta time, as the program's loop sets it for a frame of this length. */
    static void frameTime(float step) throws ReflectiveOperationException {
        java.lang.reflect.Field delta = Gdx.graphics.getClass().getDeclaredField("deltaTime");
        delta.setAccessible(true);
        delta.setFloat(Gdx.graphics, step);
    }

    /**
     * On the render thread: the touch of touchWindow, read by one render of the screen with this
     * step, so that a touch is timed to the frame among the frames a test renders itself.
     */
    static void touchFrame(Screen screen, int x, int y, float step) throws ReflectiveOperationException {
        glfwMouse(x, y, 1);
        glfwMouse(x, y, 0);
        screen.render(step);
        ((com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input) Gdx.input).prepareNext();
    }

    private static void glfwMouse(int x, int y, int action) throws ReflectiveOperationException {
        Object input = Gdx.input;
        Object window = field(input, "window");
        long handle = ((com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window) window).getWindowHandle();
        org.lwjgl.glfw.GLFWCursorPosCallback position = field(input, "cursorPosCallback");
        org.lwjgl.glfw.GLFWMouseButtonCallback button = field(input, "mouseButtonCallback");
        position.invoke(handle, x, y);
        button.invoke(handle, 0, action, 0);
    }

    /** Taps the button with this text on the current screen. */
    static void tap(String text) throws Exception {
        run(() -> {
            tap(button(text));
            return null;
        });
    }

    /** Launches and opens the 2D main menu (the first flag), returning the 2D game object. */
    static app.core.MemoryGameScreen menu2d() throws Exception {
        launch();
        waitForScreen(ModeSelectScreen.class, 30);
        tapImage(0);
        FlagSelectScreen flags = waitForScreen(FlagSelectScreen.class, 10);
        tapImage(0);
        waitForScreen(MenuScreen.class, 120);
        return field(flags, "game");
    }

    /** Launches and opens the 3D main menu (the first flag), returning the 3D game object. */
    static app.core.MemoryGame3dScreen menu3d() throws Exception {
        launch();
        waitForScreen(ModeSelectScreen.class, 30);
        tapImage(1);
        FlagSelectScreenAlt flags = waitForScreen(FlagSelectScreenAlt.class, 10);
        tapImage(0);
        waitForScreen(MainMenuScreen2.class, 180);
        return field(flags, "game");
    }

    /** Scrolls every scroll pane around the actor until it shows, then taps it (render thread). */
    static void tapShown(Actor actor) {
        for (Actor outer = actor.getParent(); outer != null; outer = outer.getParent()) {
            if (outer instanceof com.badlogic.gdx.scenes.scene2d.ui.ScrollPane) {
                com.badlogic.gdx.scenes.scene2d.ui.ScrollPane pane = (com.badlogic.gdx.scenes.scene2d.ui.ScrollPane) outer;
                pane.layout();
                Vector2 corner = actor.localToActorCoordinates(pane.getActor(), new Vector2());
                pane.scrollTo(corner.x, corner.y, actor.getWidth(), actor.getHeight(), true, true);
                pane.updateVisualScroll();
                pane.layout();
            }
        }
        tap(actor);
    }

    /** The buttons of the current screen drawn in the skin's style of this name, in drawing order. */
    static List<com.badlogic.gdx.scenes.scene2d.ui.Button> styled(com.badlogic.gdx.scenes.scene2d.ui.Skin skin, String name) {
        List<com.badlogic.gdx.scenes.scene2d.ui.Button> found = new ArrayList<>();
        for (com.badlogic.gdx.scenes.scene2d.ui.Button button : actors(com.badlogic.gdx.scenes.scene2d.ui.Button.class)) {
            Class<?> type = button.getStyle().getClass();
            if (skin.has(name, type) && skin.get(name, type) == button.getStyle()) {
                found.add(button);
            }
        }
        return found;
    }

    /** The preferences file as the program last flushed it to disk. */
    static java.util.Properties savedFile(String name) throws java.io.IOException {
        java.util.Properties saved = new java.util.Properties();
        File file = new File(preferences, name);
        if (file.exists()) {
            try (java.io.InputStream in = new java.io.FileInputStream(file)) {
                saved.loadFromXML(in);
            }
        }
        return saved;
    }
}
