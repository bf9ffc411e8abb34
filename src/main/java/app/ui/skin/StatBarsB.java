/*
 * Shows five stat values of a PlayerAi as stacked horizontal progress bars. The constructor takes
 * one maximum from the state machine, gives all five bars the range 0 to that maximum with a
 * separate skin style each, and puts them one per row in a table that getTable exposes. Callers
 * must call refreshBars whenever the values change; it writes entries 0 to 4 of the current
 * state's value array into the bars in top-to-bottom order.
 */
package app.ui.skin;

import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.bot.PlayerAi;
import app.core.MemoryGame3dScreen;

public final class StatBarsB {
   private final MemoryGame3dScreen game;
   private final PlayerAi characterProfile;
   private Table barTable;
   /**
    * Taken once from the state machine at construction; the bars' range does not follow later
    * changes.
    */
   private final float barMax;
   private ProgressBar dopeBar;
   private ProgressBar armorBar;
   private ProgressBar energyBar;
   private ProgressBar armsBar;
   private ProgressBar legsBar;

   public StatBarsB(MemoryGame3dScreen game, PlayerAi cp) {
      this.game = game;
      this.characterProfile = cp;
      this.barTable = new Table();
      this.barMax = this.characterProfile.getStateMachine().getMaxValue();
      this.dopeBar = new ProgressBar(0.0F, this.barMax, 1.0F, false, this.game.getResources(), "pm-pbar-dope");
      this.armorBar = new ProgressBar(0.0F, this.barMax, 1.0F, false, this.game.getResources(), "pm-pbar-armor");
      this.energyBar = new ProgressBar(0.0F, this.barMax, 1.0F, false, this.game.getResources(), "pm-pbar-energy");
      this.armsBar = new ProgressBar(0.0F, this.barMax, 1.0F, false, this.game.getResources(), "pm-pbar-arms");
      this.legsBar = new ProgressBar(0.0F, this.barMax, 1.0F, false, this.game.getResources(), "pm-pbar-legs");
      // Each row is 80 by 16, so the five rows fill exactly the 80 by 80 cell the 3D training
      // panel reserves for this table.
      this.barTable.add(this.dopeBar).size(80.0F, 16.0F);
      this.barTable.row();
      this.barTable.add(this.armorBar).size(80.0F, 16.0F);
      this.barTable.row();
      this.barTable.add(this.energyBar).size(80.0F, 16.0F);
      this.barTable.row();
      this.barTable.add(this.armsBar).size(80.0F, 16.0F);
      this.barTable.row();
      this.barTable.add(this.legsBar).size(80.0F, 16.0F);
   }

   public final Table getTable() {
      return this.barTable;
   }

   public final void refreshBars() {
      // Fewer than five entries throws ArrayIndexOutOfBoundsException, and a null entry throws
      // NullPointerException on unboxing. Out-of-range values are clamped by ProgressBar.setValue
      // to 0..barMax.
      Float[] values = this.characterProfile.getStateMachine().getState().getValues();
      this.dopeBar.setValue(values[0]);
      this.armorBar.setValue(values[1]);
      this.energyBar.setValue(values[2]);
      this.armsBar.setValue(values[3]);
      this.legsBar.setValue(values[4]);
   }
}
