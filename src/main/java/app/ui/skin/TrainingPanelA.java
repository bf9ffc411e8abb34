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
import com.github.lanmelin.aisettings.MainMenuScreen;
import com.github.lanmelin.bvc.AttackActions;
import com.github.lanmelin.bvc.BattleControllerAlt;
import app.audio.MusicPlayer;
import app.bot.TeamManager;
import app.core.MemoryGameScreen;

public final class TrainingPanelA {
   private final MemoryGameScreen game;
   private final StatBarsA barsPanelA;
   private final StatBarsA barsPanelB;
   /**
    * Passed to the music player by the previous and next track listeners; update uses its own
    * parameter instead.
    */
   private boolean active;
   private final TeamManager sideA;
   private final TeamManager sideB;
   private final Table panel;
   /**
    * Owned by the team managers' stat holders, not by this panel; the constructor rescales them
    * and resetLayout puts them back.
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
    * Four lines joined by refreshLabel; indices 0 and 3 start as placeholder text and change only
    * when setLine is called with them.
    */
   private final String[] labels;

   public TrainingPanelA(MemoryGameScreen game) {
      this.game = game;
      this.sideA = this.game.getSwatchOne();
      this.sideB = this.game.getSwatchTwo();
      this.panel = new Table();
      // Starts hidden; togglePanel is the only member here that changes visibility.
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
      // Each side's player character gets its own bar table; side B's table is later placed in a
      // flipped group.
      this.barsPanelA = new StatBarsA(this.game, this.sideA.getPlayerCharacter());
      this.barsPanelB = new StatBarsA(this.game, this.sideB.getPlayerCharacter());
      // first side's bars are mirrored horizontally at half size
      float scaling1 = 0.5F;
      // With a scale of 0.5 this is 160 × 0.5 / 1.5 ≈ 53.33. Scaling by −0.5 around that origin
      // sends local x to 53.33 + (x − 53.33) × −0.5 = 80 − 0.5x, so x = 0 lands at 80 and x = 160
      // at 0: a 160-wide span fills the 80-wide cell, reversed.
      float originEquasion1 = 160.0F * Math.abs(scaling1) / (Math.abs(scaling1) + 1);
      this.barsA.setOrigin(originEquasion1, 0.0F);
      this.barsA.setScale(-0.5F, 0.5F);
      // The origin stays at 0, so side B's group is only halved: local x from 0 to 160 lands on 0
      // to 80, not reversed.
      this.barsB.setScale(0.5F, 0.5F);
      Group mirrorGroupA = new Group();
      Actor barsTableB = this.barsPanelB.getTable();
      // Fixing the width makes the flip predictable: origin 40 is the middle of 80, so scale −1
      // maps x to 80 − x and the reversed bars stay inside their 80-wide cell.
      barsTableB.setSize(80.0F, 80.0F);
      mirrorGroupA.addActor(barsTableB);
      mirrorGroupA.setOrigin(40.0F, 0.0F);
      mirrorGroupA.setScale(-1.0F, 1.0F);
      this.exitButton.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // The scaling is undone first because the stat groups belong to the team managers, and
            // the scale and origin set here would otherwise stay with them on the next screen.
            TrainingPanelA.this.resetLayout();
            TrainingPanelA.getGame(TrainingPanelA.this).getCardDeck().unmute();
            // Sound effects are unmuted and music stopped whichever branch follows.
            TrainingPanelA.getGame(TrainingPanelA.this).getCardShuffler().stop();
            int levelIndex = TrainingPanelA.getGame(TrainingPanelA.this).getLevelIndex();
            MemoryGameScreen target;
            // Training level goes to BattleControllerAlt. Match level turns sound on and goes to
            // AttackActions for the rating choice and to MainMenuScreen for any other choice. Any
            // other level index changes no screen, though layout, sound effects and music were
            // already reset above.
            if (levelIndex == TrainingPanelA.getGame(TrainingPanelA.this).getLevel().getTrainingIndex()) {
               target = TrainingPanelA.getGame(TrainingPanelA.this);
               target.setScreen((ScreenAdapter)(new BattleControllerAlt(TrainingPanelA.getGame(TrainingPanelA.this))));
            } else if (levelIndex == TrainingPanelA.getGame(TrainingPanelA.this).getLevel().getMatchIndex()) {
               TrainingPanelA.getGame(TrainingPanelA.this).setSoundOn(true);
               if (TrainingPanelA.getGame(TrainingPanelA.this).getChoiceIndex() == TrainingPanelA.getGame(TrainingPanelA.this).getChoiceList().getRatingIndex()) {
                  target = TrainingPanelA.getGame(TrainingPanelA.this);
                  target.setScreen((ScreenAdapter)(new AttackActions(TrainingPanelA.getGame(TrainingPanelA.this))));
               } else if (TrainingPanelA.getGame(TrainingPanelA.this).getChoiceIndex() == TrainingPanelA.getGame(TrainingPanelA.this).getChoiceList().getMenuIndex()) {
                  target = TrainingPanelA.getGame(TrainingPanelA.this);
                  target.setScreen((ScreenAdapter)(new MainMenuScreen(TrainingPanelA.getGame(TrainingPanelA.this))));
               } else {
                  target = TrainingPanelA.getGame(TrainingPanelA.this);
                  target.setScreen((ScreenAdapter)(new MainMenuScreen(TrainingPanelA.getGame(TrainingPanelA.this))));
               }
            }

         }
      });
      // 1 is the center value of libGDX Align, so the four lines are centred in their 240-wide
      // cell.
      this.trainingLabel.setAlignment(1);
      this.plusB.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            CheckBox checkBox = TrainingPanelA.getCheckB(TrainingPanelA.this);
            // setChecked fires a ChangeEvent, not a click, so checkB's click listener does not run
            // here; only the box's shown state is cleared before the card deck's volume goes up.
            checkBox.setChecked(false);
            TrainingPanelA.getGame(TrainingPanelA.this).getCardDeck().raiseVolume();
            TrainingPanelA.this.setLine(2, TrainingPanelA.getStatusText(TrainingPanelA.this));
         }
      });
      this.minusB.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            CheckBox checkBox = TrainingPanelA.getCheckB(TrainingPanelA.this);
            checkBox.setChecked(false);
            TrainingPanelA.getGame(TrainingPanelA.this).getCardDeck().lowerVolume();
            TrainingPanelA.this.setLine(2, TrainingPanelA.getStatusText(TrainingPanelA.this));
         }
      });
      this.checkB.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // The button's own listener, added in its constructor, toggles the checked state
            // before this one runs, so isChecked already holds the new state. Checked mutes the
            // card deck (the sfx figure in the status), unchecked unmutes it.
            if (TrainingPanelA.getCheckB(TrainingPanelA.this).isChecked()) {
               TrainingPanelA.getGame(TrainingPanelA.this).getCardDeck().mute();
            } else {
               TrainingPanelA.getGame(TrainingPanelA.this).getCardDeck().unmute();
            }

            TrainingPanelA.this.setLine(2, TrainingPanelA.getStatusText(TrainingPanelA.this));
         }
      });
      this.checkA.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // Same toggle logic as checkB, but for the card shuffler, the source of the music
            // figure and track index in the status.
            if (TrainingPanelA.getCheckA(TrainingPanelA.this).isChecked()) {
               TrainingPanelA.getGame(TrainingPanelA.this).getCardShuffler().mute();
            } else {
               TrainingPanelA.getGame(TrainingPanelA.this).getCardShuffler().unmute();
            }

            TrainingPanelA.this.setLine(2, TrainingPanelA.getStatusText(TrainingPanelA.this));
         }
      });
      this.prevButton.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // Steps the card shuffler back one track with this panel's active flag; the status
            // line is rebuilt so the shown track index follows.
            MusicPlayer.playPrevious$default(TrainingPanelA.getGame(TrainingPanelA.this).getCardShuffler(), TrainingPanelA.this.getActive(), 0.0F, 2, null);
            TrainingPanelA.this.setLine(2, TrainingPanelA.getStatusText(TrainingPanelA.this));
         }
      });
      this.nextButton.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            // Steps forward one track; like the previous button, the status is rebuilt afterwards.
            MusicPlayer.playNext$default(TrainingPanelA.getGame(TrainingPanelA.this).getCardShuffler(), TrainingPanelA.this.getActive(), 0.0F, 2, null);
            TrainingPanelA.this.setLine(2, TrainingPanelA.getStatusText(TrainingPanelA.this));
         }
      });
      this.plusA.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            CheckBox checkBox = TrainingPanelA.getCheckA(TrainingPanelA.this);
            // Clearing the box only changes its shown state, since setChecked sends no click; the
            // music volume is raised next.
            checkBox.setChecked(false);
            MusicPlayer.raiseVolume$default(TrainingPanelA.getGame(TrainingPanelA.this).getCardShuffler(), 0.0F, 1, null);
            TrainingPanelA.this.setLine(2, TrainingPanelA.getStatusText(TrainingPanelA.this));
         }
      });
      this.minusA.addListener(new ClickListener() {
         public void clicked(InputEvent event, float x, float y) {
            CheckBox checkBox = TrainingPanelA.getCheckA(TrainingPanelA.this);
            checkBox.setChecked(false);
            MusicPlayer.lowerVolume$default(TrainingPanelA.getGame(TrainingPanelA.this).getCardShuffler(), 0.0F, 1, null);
            TrainingPanelA.this.setLine(2, TrainingPanelA.getStatusText(TrainingPanelA.this));
         }
      });
      // One row, left to right: music mute and volume, side A's group and bars, the 240-wide
      // label, exit, side B's flipped bars and group, then sfx volume and mute. The last three
      // cells take their preferred size; the sized cells total 880 of the strip's 1280.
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
      // Built after the listeners; buildLocation needs the game's controller in place.
      // trainingLabel keeps the text "training" until setLine or refreshLabel runs.
      this.labels = new String[]{"points", this.buildLocation(), this.buildStatus(), "ball condition"};
   }

   public final boolean getActive() {
      return this.active;
   }

   /**
    * The static accessors let the anonymous listeners reach this panel's fields and status text.
    */
   public static final CheckBox getCheckA(TrainingPanelA panel) {
      return panel.checkA;
   }

   public static final CheckBox getCheckB(TrainingPanelA panel) {
      return panel.checkB;
   }

   public static final MemoryGameScreen getGame(TrainingPanelA panel) {
      return panel.game;
   }

   public static final String getStatusText(TrainingPanelA panel) {
      return panel.buildStatus();
   }

   public final Table getPanel() {
      return this.panel;
   }

   public final boolean isPanelVisible() {
      return this.panel.isVisible();
   }

   public final void refreshLabel() {
      // With the starting array the label shows four lines, for example "points", "location: "
      // plus the name, "track T3 music 75% sfx 50%", "ball condition".
      this.trainingLabel.setText(this.labels[0] + "\n" + this.labels[1] + "\n" + this.labels[2] + "\n" + this.labels[3]);
   }

   // lines 1 and 2 are always rebuilt from the current state, other lines take the given text
   public final void setLine(int index, String text) {
      // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException at the store below.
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
      // T when the shuffler is playing, M otherwise, followed by the track index. Volumes are
      // multiplied by 100 and cast to int, which truncates: music 0.756 and sfx 0.5 on track 3
      // while playing give "track T3 music 75% sfx 50%".
      return "track " + (this.game.getCardShuffler().isPlaying() ? "T" : "M") + this.game.getCardShuffler().getTrackIndex() + " music " + (int)((float)100 * this.game.getCardShuffler().getVolume()) + "% sfx " + (int)((float)100 * this.game.getCardDeck().getVolume()) + '%';
   }

   public final void update(boolean active) {
      // Both bar tables are refreshed on every call, whatever the flag.
      this.barsPanelA.refreshBars();
      this.barsPanelB.refreshBars();
      // Tests the parameter, not the field, so while the caller passes true a stopped shuffler is
      // started again on the next update.
      if (!this.game.getCardShuffler().isPlaying() && active) {
         MusicPlayer.playCurrent$default(this.game.getCardShuffler(), active, 0.0F, 2, null);
      }

   }

   public final void resetLayout() {
      // Restores origin 0, scale 1 and position 0 on both groups; mirrorGroupA and the bar tables
      // keep their settings.
      this.barsA.setOrigin(0.0F, 0.0F);
      this.barsB.setOrigin(0.0F, 0.0F);
      this.barsA.setScale(1.0F, 1.0F);
      this.barsB.setScale(1.0F, 1.0F);
      this.barsA.setX(0.0F);
      this.barsA.setY(0.0F);
      this.barsB.setX(0.0F);
      this.barsB.setY(0.0F);
   }

   public final void togglePanel() {
      // Flips visibility; the strip starts hidden, so the first call shows it.
      Actor panelActor = this.panel;
      panelActor.setVisible(!panelActor.isVisible());
   }
}
