/*
 * Android activity that starts the libGDX app with MainGame and a default
 * AndroidApplicationConfiguration.
 */
package com.github.lanmelin.aisettings;

import android.os.Bundle;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public final class AndroidLauncher extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while this activity's window is visible, for example
        // during an AI-only match.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MainGame game = new MainGame();
        AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
        initialize(game, configuration);
    }
}
