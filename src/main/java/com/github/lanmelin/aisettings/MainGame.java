package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;

/**
 * Main entry point of the game. This class extends {@code Game} and manages transitions between
 * different screens. On creation it initialises a new {@link ModeSelectScreen} and sets it as the
 * current screen. Rendering is delegated to the active screen.
 */
public final class MainGame extends Game {

	@Override
	public void create() {
		MemoryGameScreen gameScreen = new MemoryGameScreen(this);

		// Both screen objects load their stored data and take the current window size before
		// ModeSelectScreen receives them.
		gameScreen.getMemoryCard().load();
		gameScreen.setViewWidth(Gdx.graphics.getWidth());
		gameScreen.setViewHeight(Gdx.graphics.getHeight());

		MemoryGame3dScreen game3dScreen = new MemoryGame3dScreen(this);
		game3dScreen.getMemoryCard().load();
		game3dScreen.setViewWidth(Gdx.graphics.getWidth());
		game3dScreen.setViewHeight(Gdx.graphics.getHeight());
		setScreen(new ModeSelectScreen(gameScreen, game3dScreen));
	}

	@Override
	public void render() {
		// Delegate to the currently active screen.
		super.render();
	}

	/**
	 * Overrides Game.dispose without calling super, so the active screen's hide() is not called on
	 * exit.
	 */
	@Override
	public void dispose() {
	}
}
