package com.github.lanmelin.aisettings;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop entry point that hosts MainGame in a window of the design size.
 */
public final class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration configuration = new Lwjgl3ApplicationConfiguration();
        configuration.setTitle("Beach volleyball");
        configuration.setWindowedMode(1280, 720);
        new Lwjgl3Application(new MainGame(), configuration);
    }
}
