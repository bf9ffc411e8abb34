/*
 * Holds three fixed AiSettings2 presets (default, top and low), built once in the static
 * initializer and returned by the getters as the same shared objects on every call. The
 * constructor arguments follow the order AiSettings.toConfig uses: serve type, style, target and
 * place, then receive place, then attack type, style and target, then block target. Balances and
 * weights are percents.
 */
package app.bot;

import com.badlogic.gdx.utils.Array;

public final class AiPresets {
    private static final AiSettings2 topPreset;
    private static final AiSettings2 lowPreset;

    public static final AiSettings2 getTopPreset() {
        return topPreset;
    }

    public static final AiSettings2 getLowPreset() {
        return lowPreset;
    }

    public static final AiSettings2 getDefaultPreset() {
        return defaultPreset;
    }
    private static final AiSettings2 defaultPreset;

    static {
        // Default preset: both serve weight controls are off, so their weights become equal steps.
        // Block weights {50,50,50,50,100} with master 4 give slot 4 the whole share, which makes
        // the thresholds {0,0,0,0,1}.
        defaultPreset = new AiSettings2(
                true,
                0.0f,
                true,
                0.0f,
                false,
                0,
                new Array<Float>(new Float[] {50F, 50F, 50F, 50F, 50F}),
                false,
                0,
                new Array<Float>(new Float[] {50F, 50F, 50F, 50F, 50F}),
                true,
                3,
                true,
                0.0f,
                true,
                0.0f,
                false,
                0,
                new Array<Float>(new Float[] {50F, 50F, 50F, 50F, 50F}),
                true,
                4,
                new Array<Float>(new Float[] {50F, 50F, 50F, 50F, 100F})
        );
        // Top preset: serve target master 0 with weights {100,50,50,50,50} gives slot 0 a share of
        // 1.0 and the others 0. The thresholds are {1,1,1,1,1}, so any draw at or below 1 picks
        // slot 0.
        topPreset = new AiSettings2(
                true,
                100.0f,
                true,
                100.0f,
                true,
                0,
                new Array<Float>(new Float[] {100f, 50F, 50F, 50F, 50F}),
                true,
                4,
                new Array<Float>(new Float[] {50F, 50F, 50F, 50F, 100f}),
                true,
                3,
                true,
                100.0f,
                true,
                100.0f,
                true,
                3,
                new Array<Float>(new Float[] {0F, 0F, 0F, 50F, 50F}),
                true,
                2,
                new Array<Float>(new Float[] {50F, 50F, 100f, 50F, 50F})
        );
        // Low preset: attack weights {70,50,0,50,0} with master 0 become shares
        // {0.7,0.15,0,0.15,0}, which accumulate to thresholds {0.7,0.85,0.85,1,1}.
        lowPreset = new AiSettings2(
                true,
                100.0f,
                true,
                50.0f,
                false,
                0,
                new Array<Float>(new Float[] {50F, 50F, 50F, 50F, 50F}),
                false,
                0,
                new Array<Float>(new Float[] {50F, 50F, 50F, 50F, 50F}),
                true,
                1,
                true,
                100.0f,
                true,
                50.0f,
                true,
                0,
                new Array<Float>(new Float[] {70F, 50F, 0F, 50F, 0F}),
                true,
                2,
                new Array<Float>(new Float[] {0F, 0F, 100f, 0F, 50F})
        );
    }
}
