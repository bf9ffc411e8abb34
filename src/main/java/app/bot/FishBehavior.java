package app.bot;

import app.core.MemoryGame3dScreen;

public final class FishBehavior { public FishBehavior(MemoryGame3dScreen g, PlayerAi p) {} }
