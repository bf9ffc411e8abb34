package app.bot;

import app.match.ScreenLayout;

/**
 * The 2D player: the twin of PlayerAi, holding a HeadBuilder where PlayerAi holds a
 * HeadCustomizer, plus the sprite-layer tables of the 2D views.
 */
public final class MatchState {
    public MatchState(int playerIndex, AiSettings aiManager, SkillManager stateMachine,
            HeadBuilder card, ScreenLayout courtState) {
    }

    public static final class PlayerRole {
    }

    public static final class Cycle {
    }

    public static final class RoleRotation {
    }

    public static final class ActionIds {
    }

    public static final class AnimationIds {
    }

    public static final class LayerIds {
    }
}
