package com.github.lanmelin.aisettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Android start: the manifest's launcher activity runs through onCreate. The emulator's EGL is
 * native, so the backend's GL check is shadowed; the GL thread never gets a surface here, and the
 * game itself runs through the desktop start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowGL20Check.class,
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {

    @Implements(AndroidGraphics.class)
    public static class ShadowGL20Check {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    @Test
    public void launcherKeepsTheScreenOnAndHandsMainGameToLibgdx() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.github.lanmelin.aisettings");
        assertEquals(AndroidLauncher.class.getName(), launch.getComponent().getClassName());

        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class, launch).create().get();

        int flags = launcher.getWindow().getAttributes().flags;
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(launcher.getApplicationListener() instanceof MainGame);
        assertSame(launcher, Gdx.app);
    }
}
