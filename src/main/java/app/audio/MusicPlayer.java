/*
 * Plays looping background music through a libGDX AssetManager in three groups: menu tunes named
 * by the nested TuneList, and two-file match and tension groups. startLoading queues the .ogg
 * files. Once the manager has finished, applyLoadedAssets fills each group's track array with a
 * base volume of 0.2 per track and sets the ready flag. A shared trackIndex and the matchMode flag
 * pick the current track from the match or tension group, while menu themes are reached by fixed
 * TuneList indices. Tracks are played at the master volume times a caller's factor times the
 * track's base volume, and the static $default methods fill in missing arguments before
 * delegating.
 */
package app.audio;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MusicPlayer {
   /**
    * Loading must be completed through this manager, exposed by getAssetManager, before
    * applyLoadedAssets reads from it.
    */
   private final AssetManager asm = new AssetManager();
   /**
    * Master volume, kept in 0..1 by setVolume and starting at full.
    */
   private float volume = 1.0F;
   /**
    * Serves twice: as the step of raiseVolume and lowerVolume, and as the base volume given to
    * every loaded track.
    */
   private final float volumeStep = 0.2F;
   private boolean loaded;
   /**
    * Shared by the match and tension groups; playTrack writes it through setTrackIndex, which
    * wraps only at the bounds 0 and 19.
    */
   private int trackIndex;
   /**
    * True selects the tension group and false the match group for every current-track lookup.
    */
   private boolean matchMode;
   private final MusicPlayer.TuneList tuneList = new MusicPlayer.TuneList();
   /**
    * Filled in TuneList name order, so menuTracks[i] holds the file for names[i] and the TuneList
    * indices address it directly.
    */
   private Music[] menuTracks;
   private Music[] matchTracks;
   private Music[] tensionTracks;
   /**
    * Each volumes array is index-aligned with the track array of the same group, and both are
    * assigned in the same loop iteration of applyLoadedAssets.
    */
   private Float[] menuVolumes;
   private Float[] matchVolumes;
   private Float[] tensionVolumes;

   /**
    * Everything starts empty, so any track lookup before applyLoadedAssets throws
    * ArrayIndexOutOfBoundsException.
    */
   public MusicPlayer() {
      this.menuTracks = new Music[0];
      this.matchTracks = new Music[0];
      this.tensionTracks = new Music[0];
      this.menuVolumes = new Float[0];
      this.matchVolumes = new Float[0];
      this.tensionVolumes = new Float[0];
   }

   public final AssetManager getAssetManager() {
      return this.asm;
   }

   public final boolean isReady() {
      return this.loaded;
   }

   public final int getTrackIndex() {
      return this.trackIndex;
   }

   public final boolean isMatchMode() {
      return this.matchMode;
   }

   public final Music getCurrentMusic() {
      return this.matchMode ? this.tensionTracks[this.trackIndex] : this.matchTracks[this.trackIndex];
   }

   public final float getCurrentVolume() {
      // Returns the base volume of the current track; for match track 1 after loading this is 0.2
      // * 0.8 = 0.16.
      return this.matchMode ? this.tensionVolumes[this.trackIndex] : this.matchVolumes[this.trackIndex];
   }

   public final float getVolume() {
      return this.volume;
   }

   public final void setVolume(float volume) {
      // Clamps into 0..1, so 1.3 becomes 1.0 and -0.1 becomes 0.0, and repeated steps can't push
      // the master out of range.
      if (volume < 0) {
         volume = 0.0F;
      } else if (volume > 1) {
         volume = 1.0F;
      }

      this.volume = volume;
   }

   // Default-argument bridge: set bits in mask make the matching arguments fall back to their defaults.
   public static void playCurrent$default(MusicPlayer player, boolean matchMode, float volumeFactor, int mask, Object marker) {
      if ((mask & 1) != 0) {
         matchMode = false;
      }

      if ((mask & 2) != 0) {
         volumeFactor = 1.0F;
      }

      player.playCurrent(matchMode, volumeFactor);
   }

   public final void playCurrent(boolean matchMode, float volumeFactor) {
      // Replays the current index, possibly in the other group; if that track is already playing,
      // nothing changes.
      this.playTrack(this.trackIndex, matchMode, volumeFactor);
   }

   /**
    * Uses the same mask layout as playCurrent$default: bit 1 resets matchMode and bit 2 resets
    * volumeFactor.
    */
   public static void playNext$default(MusicPlayer player, boolean matchMode, float volumeFactor, int mask, Object marker) {
      if ((mask & 1) != 0) {
         matchMode = false;
      }

      if ((mask & 2) != 0) {
         volumeFactor = 1.0F;
      }

      player.playNext(matchMode, volumeFactor);
   }

   /**
    * The array lookup in playTrack runs before setTrackIndex wraps the index, so the next index
    * is wrapped here to the chosen group's length.
    */
   public final void playNext(boolean matchMode, float volumeFactor) {
      int count = matchMode ? this.tensionTracks.length : this.matchTracks.length;
      this.playTrack(this.trackIndex + 1 < count ? this.trackIndex + 1 : 0, matchMode, volumeFactor);
   }

   public static void playPrevious$default(MusicPlayer player, boolean matchMode, float volumeFactor, int mask, Object marker) {
      if ((mask & 1) != 0) {
         matchMode = false;
      }

      if ((mask & 2) != 0) {
         volumeFactor = 1.0F;
      }

      player.playPrevious(matchMode, volumeFactor);
   }

   public final void playPrevious(boolean matchMode, float volumeFactor) {
      int count = matchMode ? this.tensionTracks.length : this.matchTracks.length;
      // Wraps backwards: from index 0 it goes to the last track of the chosen group, which is
      // index 1 for the two-file groups.
      this.playTrack(this.trackIndex > 0 ? this.trackIndex - 1 : count - 1, matchMode, volumeFactor);
   }

   public final void stopCurrent() {
      // Stops only the current match or tension track; menu themes keep playing.
      Music music = this.matchMode ? this.tensionTracks[this.trackIndex] : this.matchTracks[this.trackIndex];
      music.stop();
   }

   public static void play$default(MusicPlayer player, int index, boolean matchMode, float volumeFactor, int mask, Object marker) {
      // Bit 1 belongs to index, which has no fallback, so only bits 2 and 4 are tested here.
      if ((mask & 2) != 0) {
         matchMode = false;
      }

      if ((mask & 4) != 0) {
         volumeFactor = 1.0F;
      }

      player.playTrack(index, matchMode, volumeFactor);
   }

   public final void playTrack(int index, boolean matchMode, float volumeFactor) {
      Music music;
      if (matchMode) {
         music = this.tensionTracks[index];
      } else {
         music = this.matchTracks[index];
      }

      // An already-playing target is left alone, including its index and mode, so repeated calls
      // don't restart it.
      if (!music.isPlaying()) {
         // Runs before the index and mode change, so it stops the previously current track rather
         // than the new one.
         this.stopCurrent();
         this.setTrackIndex(index);
         this.matchMode = matchMode;
         // Read after the index and mode are updated, so it uses the new track's base volume:
         // master 1.0, factor 0.5 and base 0.2 give 0.1.
         music.setVolume(this.volume * volumeFactor * this.getCurrentVolume());
         music.setLooping(true);
         music.play();
      }

   }

   public final void playMainTheme(float volumeFactor) {
      Music music = this.menuTracks[this.tuneList.getMainIndex()];
      // Volume and looping are set even when the theme is already playing, so calling again
      // updates its level; only play is skipped.
      music.setVolume(this.volume * volumeFactor * this.menuVolumes[this.tuneList.getMainIndex()]);
      music.setLooping(true);
      if (!music.isPlaying()) {
         music.play();
      }

   }

   /**
    * Same mask scheme as the other bridges, with bit 1 resetting volumeFactor to 1.
    */
   public static void playMainTheme(MusicPlayer player, float volumeFactor, int mask, Object marker) {
      if ((mask & 1) != 0) {
         volumeFactor = 1.0F;
      }

      player.playMainTheme(volumeFactor);
   }

   public final void playCharacterTheme(float volumeFactor) {
      // menuStart keeps its default 0, so this uses the first menu track.
      Music music = this.menuTracks[this.tuneList.getMenuStart()];
      music.setVolume(this.volume * volumeFactor * this.menuVolumes[this.tuneList.getMenuStart()]);
      music.setLooping(true);
      if (!music.isPlaying()) {
         music.play();
      }

   }

   /**
    * Bridges to playCharacterTheme, with bit 1 of mask resetting volumeFactor to 1.
    */
   public static void playTrainingTheme(MusicPlayer player, float volumeFactor, int mask, Object marker) {
      if ((mask & 1) != 0) {
         volumeFactor = 1.0F;
      }

      player.playCharacterTheme(volumeFactor);
   }

   public final void stopCharacterTheme() {
      this.menuTracks[this.tuneList.getMenuStart()].stop();
   }

   public final void playFaceTheme(float volumeFactor) {
      Music music = this.menuTracks[this.tuneList.getFaceIndex()];
      music.setVolume(this.volume * volumeFactor * this.menuVolumes[this.tuneList.getFaceIndex()]);
      music.setLooping(true);
      if (!music.isPlaying()) {
         music.play();
      }

   }

   /**
    * Bridges to playFaceTheme, with bit 1 of mask resetting volumeFactor to 1.
    */
   public static void playMenuTheme(MusicPlayer player, float volumeFactor, int mask, Object marker) {
      if ((mask & 1) != 0) {
         volumeFactor = 1.0F;
      }

      player.playFaceTheme(volumeFactor);
   }

   public final void reshuffle() {
      // Only stops the track at the face index; no track order is changed.
      this.menuTracks[this.tuneList.getFaceIndex()].stop();
   }

   public final void stopMainTheme() {
      this.menuTracks[this.tuneList.getMainIndex()].stop();
   }

   /**
    * This only queues the loads. applyLoadedAssets may run only after the AssetManager has finished loading,
    * because get() on an unfinished asset throws.
    */
   public final void startLoading() {
      String[] names = this.tuneList.getNames();
      int count = names.length;

      int i;
      for(i = 0; i < count; ++i) {
         String name = names[i];
         this.asm.load("sound/tune/menu" + '/' + name + ".ogg", Music.class);
      }

      // Two files per group, numbered 0 and 1. These paths must match the ones in applyLoadedAssets exactly,
      // since assets are looked up by file name.
      for(i = 0; i <= 1; ++i) {
         this.asm.load("sound/tune/match" + '/' + "match" + i + ".ogg", Music.class);
      }

      for(i = 0; i <= 1; ++i) {
         this.asm.load("sound/tune/tension" + '/' + "tension" + i + ".ogg", Music.class);
      }

   }

   public final void applyLoadedAssets() {
      // Cleared first so isReady reads false while the arrays are being rebuilt.
      this.loaded = false;
      String[] names = this.tuneList.getNames();
      int count = names.length;

      int i;
      Object music;
      for(i = 0; i < count; ++i) {
         String name = names[i];
         // ArraysKt.plus returns a new array one element longer, so each pass replaces the field
         // and appends to whatever the array already held.
         Music[] previous = this.menuTracks;
         music = this.asm.get("sound/tune/menu" + '/' + name + ".ogg", Music.class);
         // Throws if the manager returned null, naming the asset lookup in the message.
         Intrinsics.checkNotNullExpressionValue(music, "asm.get(\"sound/tune/menu….ogg\", Music::class.java)");
         this.menuTracks = (Music[])ArraysKt.plus(previous, music);
         this.menuVolumes = ArraysKt.plus(this.menuVolumes, Float.valueOf(this.volumeStep));
      }

      for(i = 0; i <= 1; ++i) {
         Music[] previous = this.matchTracks;
         music = this.asm.get("sound/tune/match" + '/' + "match" + i + ".ogg", Music.class);
         Intrinsics.checkNotNullExpressionValue(music, "asm.get(\"sound/tune/matc….ogg\", Music::class.java)");
         this.matchTracks = (Music[])ArraysKt.plus(previous, music);
         this.matchVolumes = ArraysKt.plus(this.matchVolumes, Float.valueOf(this.volumeStep));
      }

      for(i = 0; i <= 1; ++i) {
         Music[] previous = this.tensionTracks;
         music = this.asm.get("sound/tune/tension" + '/' + "tension" + i + ".ogg", Music.class);
         Intrinsics.checkNotNullExpressionValue(music, "asm.get(\"sound/tune/tens….ogg\", Music::class.java)");
         this.tensionTracks = (Music[])ArraysKt.plus(previous, music);
         this.tensionVolumes = ArraysKt.plus(this.tensionVolumes, Float.valueOf(this.volumeStep));
      }

      Float[] volumes = this.matchVolumes;
      // Lowers the second match track to 0.2 * 0.8 = 0.16; this relies on the match loop having
      // added at least two entries.
      volumes[1] *= 0.8F;
      this.loaded = true;
   }

   public final void unmute() {
      // Restores the level with a factor of 1, so a track started with another factor comes back
      // at the unscaled level.
      this.getCurrentMusic().setVolume(this.volume * this.getCurrentVolume());
   }

   public static void raiseVolume$default(MusicPlayer player, float volumeFactor, int mask, Object marker) {
      if ((mask & 1) != 0) {
         volumeFactor = 1.0F;
      }

      player.raiseVolume(volumeFactor);
   }

   public final void raiseVolume(float volumeFactor) {
      // Takes the current track before the master changes; from master 0.9 the step gives 1.1,
      // which is clamped to 1.0, and then 1.0 * factor * 0.2 is applied.
      Music music = this.getCurrentMusic();
      this.setVolume(this.volume + this.volumeStep);
      music.setVolume(this.volume * volumeFactor * this.getCurrentVolume());
   }

   /**
    * The master volume is left unchanged, so unmute or raiseVolume/lowerVolume bring the
    * sound back.
    */
   public final void mute() {
      this.getCurrentMusic().setVolume(0.0F);
   }

   public static void lowerVolume$default(MusicPlayer player, float volumeFactor, int mask, Object marker) {
      if ((mask & 1) != 0) {
         volumeFactor = 1.0F;
      }

      player.lowerVolume(volumeFactor);
   }

   public final void lowerVolume(float volumeFactor) {
      Music music = this.getCurrentMusic();
      // From master 0.1 the step gives -0.1, which is clamped to 0 and silences the track until it
      // is raised.
      this.setVolume(this.volume - this.volumeStep);
      music.setVolume(this.volume * volumeFactor * this.getCurrentVolume());
   }

   public final void setReady(boolean loaded) {
      this.loaded = loaded;
   }

   public final void setTrackIndex(int index) {
      if (index < 0) {
         // Wraps only at the ends: -1 becomes 19 and 20 becomes 0, while values from 0 to 19 are
         // kept as given.
         index = 19;
      } else if (index > 19) {
         index = 0;
      }

      this.trackIndex = index;
   }

   /**
    * Fixed menu tune list: the file names to load and the indices of the face and main themes
    * within them.
    */
   public static final class TuneList {
      /**
       * Nothing assigns this, so it stays 0.
       */
      private int menuStart;
      private final int faceIndex = 3;
      private final int mainIndex = 4;
      private final String[] names = new String[]{"MainTheme", "CharacterScreen", "FaceScreen", "StoryScreen", "CreditsScreen", "VersusPreview", "TrainingLocation", "FullComplete"};

      public TuneList() {
         // Range over the menu tune indices; the result is not kept.
         new IntRange(0, 7);
      }

      public final int getMenuStart() {
         return this.menuStart;
      }

      public final String[] getNames() {
         return this.names;
      }

      public final int getFaceIndex() {
         return this.faceIndex;
      }

      public final int getMainIndex() {
         return this.mainIndex;
      }
   }

   /* === members under the names the screens call === */

   public final float getTuneVolume() {
      return this.getVolume();
   }

   public final void setTuneVolume(float volume) {
      this.setVolume(volume);
   }

   public final void setVolume2(float volume) {
      this.setVolume(volume);
   }

   public final boolean isPlaying() {
      // Reports on the current match or tension track only; menu themes are not checked.
      return this.getCurrentMusic().isPlaying();
   }

   public final void prepare() {
      // Only stops the character theme.
      this.stopCharacterTheme();
   }

   public final void shuffleAll() {
      // Only stops the main theme.
      this.stopMainTheme();
   }

   /**
    * Stops every track of every group, menu themes included, so the next play starts on a silent
    * player.
    */
   public final void stop() {
      for (Music music : this.menuTracks) {
         music.stop();
      }
      for (Music music : this.matchTracks) {
         music.stop();
      }
      for (Music music : this.tensionTracks) {
         music.stop();
      }
   }

   // The main menus, the options screens and the TEST button play the main theme.
   public static void playMenu$default(MusicPlayer player, float volumeFactor, int mask, Object marker) {
      playMainTheme(player, volumeFactor, mask, marker);
   }

   public static void play$default(MusicPlayer player, float volumeFactor, int mask, Object marker) {
      playMainTheme(player, volumeFactor, mask, marker);
   }

   public static void playTest(MusicPlayer player, float volumeFactor, int mask, Object marker) {
      playMainTheme(player, volumeFactor, mask, marker);
   }
}
