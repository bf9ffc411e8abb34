package app.ui.skin;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.github.lanmelin.aisettings.ModeMenuScreen;
import com.github.lanmelin.bvc.AttackActionsB;
import com.github.lanmelin.bvc.BattleController;
import app.audio.MusicPlayer;
import app.bot.PartnerTeamManager;
import app.core.MemoryGame3dScreen;

public final class TrainingPanelB {
   private final MemoryGame3dScreen game;
   private final StatBarsB barsPanelA;
   private final StatBarsB barsPanelB;
   /**
    * Handed to the music player by the previous and next track listeners; update takes its own
    * flag as a parameter.
    */
   private boolean active;
   private final PartnerTeamManager sideA;
   private final PartnerTeamManager sideB;
   private final Table panel;
   /**
    * These groups belong to the partner team managers' stat holders; this panel rescales them and
    * resetLayout restores them.
    */
   private final Group barsA;
   private final Group barsB;
   private final CheckBox checkA;
   private final CheckBox checkB;
   private final TextButton nextButton;
   private final TextButton prevButton;
   private final TextButton plusA;
   private final TextButton minusA;
   private final TextButton plusB;
   private final TextButton minusB;
   private final TextButton exitButton;
   private final Label trainingLabel;
   /**
    * Four lines joined with newlines by refreshLabel; indices 0 and 3 begin as placeholder text
    * and change only through setLine or updateLine.
    */
   private final String[] labels;

   public TrainingPanelB(MemoryGame3dScreen game) {
      this.game = game;
      this.sideA = this.game.getSwatchOne();
      this.sideB = this.game.getSwatchTwo();
      this.panel = new Table();
      // Hidden at first; only togglePanel changes that here.
      this.panel.setVisible(false);
      this.barsA = this.sideA.getStatsHolder().getGroup();
      this.barsB = this.sideB.getStatsHolder().getGroup();
      this.checkA = new CheckBox("", this.game.getResources(), "fapUnifont");
      this.checkB = new CheckBox("", this.game.getResources(), "fapUnifont");
      this.nextButton = new TextButton(">", this.game.getResources(), "fapUnifont");
      this.prevButton = new TextButton("<", this.game.getResources(), "fapUnifont");
      this.plusA = new TextButton("+", this.game.getResources(), "fapUnifont");
      this.minusA = new TextButton("-", this.game.getResources(), "fapUnifont");
      this.plusB = new TextButton("+", this.game.getResources(), "fapUnifont");
      this.minusB = new TextButton("-", this.game.getResources(), "fapUnifont");
      this.exitButton = new TextButton("exit\ngame", this.game.getResources(), "fapUnifont");
      this.trainingLabel = new Label("training", this.game.getResources(), "fapUnifont");
      // One bar table per side's player character; side B's goes into a flipped group further
      // down.
      this.barsPanelA = new StatBarsB(this.game, this.sideA.getPlayerCharacter());
      this.barsPanelB = new StatBarsB(this.game, this.sideB.getPlayerCharacter());
      // first side's bars are mirrored horizontally at half size
      float scaling1 = 0.5F;
      // 160 × 0.5 / 1.5 ≈ 53.33. Around that origin, scale −0.5 takes local x to 80 − 0.5x: x = 0
      // ends at 80, x = 160 at 0, so a 160-wide span fills one 80-wide cell in reverse.
      float originEquasion1 = 160.0F * Math.abs(scaling1) / (Math.abs(scaling1) + 1);
      this.barsA.setOrigin(originEquasion1, 0.0F);
      this.barsA.setScale(-0.5F, 0.5F);
      // Default origin 0, so side B's group is halved without reversal: 0..160 becomes 0..80.
      this.barsB.setScale(0.5F, 0.5F);
      Group mirrorGroupA = new Group();
      Actor barsTableB = this.barsPanelB.getTable();
      // The fixed width sets the flip axis: origin 40 is its middle, scale −1 sends x to 80 − x,
      // and the reversed bars stay within their cell.
      barsTableB.setSize(80.0F, 80.0F);
      mirrorGroupA.addActor(barsTableB);
      mirrorGroupA.setOrigin(40.0F, 0.0F);
      mirrorGroupA.setScale(-1.0F, 1.0F);
      this.exitButton.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // Runs before the screen change because the stat groups belong to the team managers;
            // without it they would keep the half scale, flip and origin, and the avatar renderer
            // would not be reset.
            TrainingPanelB.this.resetLayout();
            TrainingPanelB.getGame(TrainingPanelB.this).getCardDeck().unmute();
            // Sound effects are unmuted and music stopped on every path through this listener.
            TrainingPanelB.getGame(TrainingPanelB.this).getCardShuffler().stop();
            int levelIndex = TrainingPanelB.getGame(TrainingPanelB.this).getLevelIndex();
            MemoryGame3dScreen target;
            // Training level opens BattleController. Match level turns sound on and opens
            // AttackActionsB for the rating choice or ModeMenuScreen for any other choice. Any
            // other level index leaves the screen unchanged after the resets above.
            if (levelIndex == TrainingPanelB.getGame(TrainingPanelB.this).getLevel().getTrainingIndex()) {
               target = TrainingPanelB.getGame(TrainingPanelB.this);
               target.setScreen((ScreenAdapter)(new BattleController(TrainingPanelB.getGame(TrainingPanelB.this))));
            } else if (levelIndex == TrainingPanelB.getGame(TrainingPanelB.this).getLevel().getMatchIndex()) {
               TrainingPanelB.getGame(TrainingPanelB.this).setSoundOn(true);
               if (TrainingPanelB.getGame(TrainingPanelB.this).getChoiceIndex() == TrainingPanelB.getGame(TrainingPanelB.this).getChoiceList().getRatingIndex()) {
                  target = TrainingPanelB.getGame(TrainingPanelB.this);
                  target.setScreen((ScreenAdapter)(new AttackActionsB(TrainingPanelB.getGame(TrainingPanelB.this))));
               } else if (TrainingPanelB.getGame(TrainingPanelB.this).getChoiceIndex() == TrainingPanelB.getGame(TrainingPanelB.this).getChoiceList().getMenuIndex()) {
                  target = TrainingPanelB.getGame(TrainingPanelB.this);
                  target.setScreen((ScreenAdapter)(new ModeMenuScreen(TrainingPanelB.getGame(TrainingPanelB.this))));
               } else {
                  target = TrainingPanelB.getGame(TrainingPanelB.this);
                  target.setScreen((ScreenAdapter)(new ModeMenuScreen(TrainingPanelB.getGame(TrainingPanelB.this))));
               }
            }

         }
      });
      // 1 is libGDX's Align center, centring the four lines in the 240-wide cell.
      this.trainingLabel.setAlignment(1);
      this.plusB.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            CheckBox checkBox = TrainingPanelB.getCheckB(TrainingPanelB.this);
            // setChecked raises a ChangeEvent rather than a click, so checkB's listener is not
            // triggered; only the box's shown state clears before the card deck's volume rises.
            checkBox.setChecked(false);
            TrainingPanelB.getGame(TrainingPanelB.this).getCardDeck().raiseVolume();
            TrainingPanelB.this.setLine(2, TrainingPanelB.getStatusText(TrainingPanelB.this));
         }
      });
      this.minusB.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            CheckBox checkBox = TrainingPanelB.getCheckB(TrainingPanelB.this);
            checkBox.setChecked(false);
            TrainingPanelB.getGame(TrainingPanelB.this).getCardDeck().lowerVolume();
            TrainingPanelB.this.setLine(2, TrainingPanelB.getStatusText(TrainingPanelB.this));
         }
      });
      this.checkB.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // Button's own listener, registered in its constructor, has already toggled the box,
            // so isChecked gives the new state: checked mutes the card deck, which supplies the
            // sfx figure, unchecked unmutes it.
            if (TrainingPanelB.getCheckB(TrainingPanelB.this).isChecked()) {
               TrainingPanelB.getGame(TrainingPanelB.this).getCardDeck().mute();
            } else {
               TrainingPanelB.getGame(TrainingPanelB.this).getCardDeck().unmute();
            }

            TrainingPanelB.this.setLine(2, TrainingPanelB.getStatusText(TrainingPanelB.this));
         }
      });
      this.checkA.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // Mirrors checkB's logic for the card shuffler, the source of the music volume and
            // track shown in the status.
            if (TrainingPanelB.getCheckA(TrainingPanelB.this).isChecked()) {
               TrainingPanelB.getGame(TrainingPanelB.this).getCardShuffler().mute();
            } else {
               TrainingPanelB.getGame(TrainingPanelB.this).getCardShuffler().unmute();
            }

            TrainingPanelB.this.setLine(2, TrainingPanelB.getStatusText(TrainingPanelB.this));
         }
      });
      this.prevButton.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // Moves the card shuffler back a track using this panel's active flag, then rebuilds
            // the status so the track index matches.
            MusicPlayer.playPrevious$default(TrainingPanelB.getGame(TrainingPanelB.this).getCardShuffler(), TrainingPanelB.this.getActive(), 0.0F, 2, null);
            TrainingPanelB.this.setLine(2, TrainingPanelB.getStatusText(TrainingPanelB.this));
         }
      });
      this.nextButton.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // Moves forward a track; the status is rebuilt the same way.
            MusicPlayer.playNext$default(TrainingPanelB.getGame(TrainingPanelB.this).getCardShuffler(), TrainingPanelB.this.getActive(), 0.0F, 2, null);
            TrainingPanelB.this.setLine(2, TrainingPanelB.getStatusText(TrainingPanelB.this));
         }
      });
      this.plusA.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            CheckBox checkBox = TrainingPanelB.getCheckA(TrainingPanelB.this);
            // Only the box's shown state is cleared, since no click is sent; the music volume is
            // raised after.
            checkBox.setChecked(false);
            MusicPlayer.raiseVolume$default(TrainingPanelB.getGame(TrainingPanelB.this).getCardShuffler(), 0.0F, 1, null);
            TrainingPanelB.this.setLine(2, TrainingPanelB.getStatusText(TrainingPanelB.this));
         }
      });
      this.minusA.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            CheckBox checkBox = TrainingPanelB.getCheckA(TrainingPanelB.this);
            checkBox.setChecked(false);
            MusicPlayer.lowerVolume$default(TrainingPanelB.getGame(TrainingPanelB.this).getCardShuffler(), 0.0F, 1, null);
            TrainingPanelB.this.setLine(2, TrainingPanelB.getStatusText(TrainingPanelB.this));
         }
      });
      // A single row: music mute and volume, side A's group and bars, the 240-wide label, exit,
      // side B's flipped bars and group, then sfx volume and mute. The final three cells use their
      // preferred size; sized cells add up to 880 against the 1280-wide strip.
      this.panel.add(this.checkA).size(80.0F, 80.0F);
      this.panel.add(this.minusA).size(80.0F, 80.0F);
      this.panel.add(this.plusA).size(80.0F, 80.0F);
      this.panel.add(this.barsA).size(80.0F, 80.0F);
      this.panel.add(this.barsPanelA.getTable()).size(80.0F, 80.0F);
      this.panel.add(this.trainingLabel).size(240.0F, 80.0F);
      this.panel.add(this.exitButton).size(80.0F, 80.0F);
      this.panel.add(mirrorGroupA).size(80.0F, 80.0F);
      this.panel.add(this.barsB).size(80.0F, 80.0F);
      this.panel.add(this.plusB);
      this.panel.add(this.minusB);
      this.panel.add(this.checkB);
      this.panel.setSize(1280.0F, 80.0F);
      // Filled after the listeners are attached; buildLocation needs the game's controller to
      // exist. The label keeps its text "training" until setLine, updateLine or refreshLabel runs.
      this.labels = new String[]{"points", this.buildLocation(), this.buildStatus(), "ball condition"};
   }

   public final boolean getActive() {
      return this.active;
   }

   /**
    * Static accessors through which the anonymous listeners read this panel's fields and status
    * text.
    */
   public static final CheckBox getCheckA(TrainingPanelB panel) {
      return panel.checkA;
   }

   public static final CheckBox getCheckB(TrainingPanelB panel) {
      return panel.checkB;
   }

   public static final MemoryGame3dScreen getGame(TrainingPanelB panel) {
      return panel.game;
   }

   public static final String getStatusText(TrainingPanelB panel) {
      return panel.buildStatus();
   }

   public final Table getPanel() {
      return this.panel;
   }

   public final boolean isPanelVisible() {
      return this.panel.isVisible();
   }

   public final void refreshLabel() {
      // The starting array gives four lines such as "points", "location: " plus the name, "track
      // M2 music 50% sfx 100%", "ball condition".
      this.trainingLabel.setText(this.labels[0] + "\n" + this.labels[1] + "\n" + this.labels[2] + "\n" + this.labels[3]);
   }

   // lines 1 and 2 are always rebuilt from the current state, other lines take the given text
   public final void setLine(int index, String text) {
      // Indices beyond 0 to 3 throw ArrayIndexOutOfBoundsException at the array store.
      switch(index) {
      case 1:
         text = this.buildLocation();
         break;
      case 2:
         text = this.buildStatus();
      }

      this.labels[index] = text;
      this.refreshLabel();
   }

   private final String buildLocation() {
      return "location: " + this.game.getController().getLocationName();
   }

   private final String buildStatus() {
      // T while the shuffler plays, M when not, then its track index. Each volume is scaled by 100
      // and cast to int, truncating: music 0.5 and sfx 1.0 on stopped track 2 give "track M2 music
      // 50% sfx 100%".
      return "track " + (this.game.getCardShuffler().isPlaying() ? "T" : "M") + this.game.getCardShuffler().getTrackIndex() + " music " + (int)((float)100 * this.game.getCardShuffler().getVolume()) + "% sfx " + (int)((float)100 * this.game.getCardDeck().getVolume()) + '%';
   }

   public static void updateLine(TrainingPanelB panel, int index, String text, int mask, Object marker) {
      if ((mask & 2) != 0) {
         text = "empty call";
      }

      panel.setLine(index, text);
   }

   public final void update(boolean active) {
      // Both tables are refreshed each call regardless of the flag.
      this.barsPanelA.refreshBars();
      this.barsPanelB.refreshBars();
      // Uses the parameter, not the field: while callers pass true, a stopped shuffler is
      // restarted on the next update.
      if (!this.game.getCardShuffler().isPlaying() && active) {
         MusicPlayer.playCurrent$default(this.game.getCardShuffler(), active, 0.0F, 2, null);
      }

   }

   public final void resetLayout() {
      // Returns both groups to origin 0, scale 1 and position 0, then resets the avatar renderer;
      // mirrorGroupA and the bar tables are not touched.
      this.barsA.setOrigin(0.0F, 0.0F);
      this.barsB.setOrigin(0.0F, 0.0F);
      this.barsA.setScale(1.0F, 1.0F);
      this.barsB.setScale(1.0F, 1.0F);
      this.barsA.setX(0.0F);
      this.barsA.setY(0.0F);
      this.barsB.setX(0.0F);
      this.barsB.setY(0.0F);
      this.game.getAvatarRenderer().reset();
   }

   public final void togglePanel() {
      // Inverts visibility; since the strip starts hidden, the first call shows it.
      Actor panelActor = this.panel;
      panelActor.setVisible(!panelActor.isVisible());
   }
}
