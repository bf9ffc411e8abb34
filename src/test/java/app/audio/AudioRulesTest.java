/*
 * Drives SoundEffects and MusicPlayer without audio output. Each player's queued files are swapped
 * for proxies of libGDX's Sound or Music before applyLoadedAssets, and every play or setVolume
 * call is logged in played. The expected logs are the master volume times each file's gain after
 * stepping, muting and clamping.
 */
package app.audio;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Sounds and tunes play at the master volume times their gain, and a volume change is kept. */
class AudioRulesTest {

    /** What the doubles of libGDX's Sound and Music were asked: "file volume". */
    private final List<String> played = new ArrayList<>();

    /** Stands every file the player queued in its AssetManager by a double that records its volume. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void standIn(AssetManager assets) throws ReflectiveOperationException {
        // Reads the private load queue and calls the private addAsset by reflection, so the
        // manager holds the proxies as if they had been loaded.
        java.lang.reflect.Field queue = AssetManager.class.getDeclaredField("loadQueue");
        queue.setAccessible(true);
        java.lang.reflect.Method add = AssetManager.class.getDeclaredMethod("addAsset", String.class, Class.class, Object.class);
        add.setAccessible(true);
        for (AssetDescriptor descriptor : (Array<AssetDescriptor>) queue.get(assets)) {
            String name = descriptor.fileName.substring(descriptor.fileName.lastIndexOf('/') + 1);
            Object sound = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{descriptor.type},
                    (proxy, method, args) -> {
                        if ((method.getName().equals("play") || method.getName().equals("setVolume")) && args != null) {
                            // Rounding to four decimals lets float products match the short
                            // decimals in the expected lists; calls with no arguments are not
                            // logged.
                            played.add(name + " " + Math.round((Float) args[0] * 10000) / 10000f);
                        }
                        Class<?> type = method.getReturnType();
                        // The proxy returns a neutral value for the method's return type, such as
                        // 1L as the id play returns, so callers never unbox null.
                        return type == long.class ? 1L : type == boolean.class ? false : type == float.class ? 0f : null;
                    });
            add.invoke(assets, descriptor.fileName, descriptor.type, sound);
        }
    }

    @Test
    void soundsPlayAtTheMasterVolumeTimesTheirGain() throws Exception {
        SoundEffects sfx = new SoundEffects();
        sfx.startLoading();
        standIn(sfx.getAssetManager());
        sfx.applyLoadedAssets();
        assertTrue(sfx.isReady());

        // Mask 1 makes the click use its default argument instead of 0f, and at master 1 the click
        // logs 1.0.
        SoundEffects.playClick$default(sfx, 0f, 1, null);
        sfx.setVolume(0.5f);
        sfx.playSignal();
        sfx.setSignalIndex(2);
        SoundEffects.playModeSample$default(sfx, 0.5f, 0, null);
        SoundEffects.playBounce$default(sfx, 0f, 1, null);
        assertEquals(List.of("bc.ogg 1.0", "sv4.ogg 0.06", "sv2.ogg 0.03", "ballGround.ogg 0.5"), played);

        played.clear();
        // 1.3 is clamped to 1. Two lowerVolume steps then give 0.6, mute gives 0, raiseVolume
        // after mute gives 0.8, and -0.1 clamps to 0, as the click log shows.
        sfx.setVolume(1.3f);
        assertEquals(1f, sfx.getVolume());
        sfx.lowerVolume();
        sfx.lowerVolume();
        sfx.playClick();
        sfx.mute();
        sfx.playClick();
        sfx.raiseVolume();
        sfx.playClick();
        sfx.setVolume(-0.1f);
        sfx.playClick();
        assertEquals(List.of("bc.ogg 0.6", "bc.ogg 0.0", "bc.ogg 0.8", "bc.ogg 0.0"), played);
    }

    @Test
    void tunesPlayAtTheMasterVolumeTimesTheirGain() throws Exception {
        MusicPlayer tunes = new MusicPlayer();
        tunes.startLoading();
        standIn(tunes.getAssetManager());
        tunes.applyLoadedAssets();
        assertTrue(tunes.isReady());

        tunes.setVolume(0.5f);
        MusicPlayer.playMenu$default(tunes, 0f, 1, null);
        // Match track 1 logs 0.08 at master 0.5, a gain of 0.16. lowerVolume(1f) takes the master
        // to 0.3, which logs 0.048. Mute logs 0, unmute restores 0.048, and the clamped master 1
        // logs 0.16.
        tunes.playTrack(1, false, 1f);
        tunes.lowerVolume(1f);
        tunes.mute();
        tunes.unmute();
        tunes.setVolume(1.5f);
        MusicPlayer.raiseVolume$default(tunes, 0f, 1, null);
        assertTrue(played.remove(0).endsWith(".ogg 0.1"), "a menu tune has the gain 0.2");
        assertEquals(List.of("match1.ogg 0.08", "match1.ogg 0.048", "match1.ogg 0.0", "match1.ogg 0.048", "match1.ogg 0.16"),
                played);
        assertEquals(1f, tunes.getVolume());
    }
}
