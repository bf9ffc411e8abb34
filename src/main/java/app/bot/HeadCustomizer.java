/*
 * Holds the settings of a customizable head (form, preference, skin, ear, nose, hair, brow and eye
 * color) and turns them into layered scene2d images whose drawables and tints come from the game's
 * resources. Each setter stores its value and recomputes the derived indices where the form or
 * hair style matters. When asked, it then calls rebuildLayers, which empties and refills all seven
 * layers. The bulk loaders pass false to every setter but the last, so the layers rebuild once per
 * load. rebuildLayers then places exactly one of the human, alien or predator groups into
 * bodyGroup according to the form. toHeadModel and toMap export the settings; applyHeadModel and
 * applyMap read them back.
 */
package app.bot;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.skin.ColorUtilKt;
import app.ui.skin.ColorizedGroup;
import app.core.MemoryGame3dScreen;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HeadCustomizer {
   private String form;
   private String like;
   /**
    * Index used in rebuildLayers to pick one tint array each from the head, ear, alien and
    * predator color tables.
    */
   private int skinColor;
   private String earStyle;
   private String noseStyle;
   /**
    * Index into the hair color table, which tints the brow and hair images.
    */
   private int hairColor;
   private String hairStyle;
   private String browStyle;
   /**
    * Kept within 0 to 1 by setEyeColor and passed as the first argument of hsvToColor when the
    * iris is tinted.
    */
   private float eyeColor;
   /**
    * These seven layers are refilled with Image children on each rebuild; the first five together
    * make up headGroup.
    */
   private final ColorizedGroup foreheadLayer;
   private final ColorizedGroup neckLayer;
   private final ColorizedGroup eyeLayer;
   private final ColorizedGroup hairLayer;
   private final ColorizedGroup earLayer;
   private final ColorizedGroup alienLayer;
   private final ColorizedGroup predatorLayer;
   /**
    * headGroup, alienGroup and predatorGroup receive their layers only when rebuildLayers runs
    * with attach true; bodyGroup holds whichever of them matches the form.
    */
   private final Group headGroup;
   private final Group alienGroup;
   private final Group predatorGroup;
   private final Group bodyGroup;
   /**
    * 0 for ordinary forms, 1 for forms ending in -dope, 2 for predator; set by updateBodyType
    * whenever the form changes.
    */
   private int bodyType;
   private int speciesIndex;
   private int hairGenderIndex;
   private final MemoryGame3dScreen game;

   /**
    * Starts from a male form with matching defaults but builds no images; the layers stay empty
    * until the first rebuild, and bodyType stays 0 until setForm runs.
    */
   public HeadCustomizer(MemoryGame3dScreen game) {
      super();
      this.game = game;
      this.form = "male";
      this.like = "female";
      this.skinColor = 1;
      this.earStyle = "ear";
      this.noseStyle = "nose-euro";
      this.hairColor = 50;
      this.hairStyle = "hair-male-1";
      this.browStyle = "brow-euro-male";
      this.eyeColor = 1.0F;
      this.foreheadLayer = new ColorizedGroup();
      this.neckLayer = new ColorizedGroup();
      this.eyeLayer = new ColorizedGroup();
      this.hairLayer = new ColorizedGroup();
      this.earLayer = new ColorizedGroup();
      this.alienLayer = new ColorizedGroup();
      this.predatorLayer = new ColorizedGroup();
      this.headGroup = new Group();
      this.alienGroup = new Group();
      this.predatorGroup = new Group();
      this.bodyGroup = new Group();
      this.speciesIndex = 1;
      this.hairGenderIndex = 1;
   }

   /**
    * A form reaches 0, 2 or 3 only by passing the exact equals check for female, alien or predator
    * after its hash test; every other form, including male, both and the dope forms, falls through
    * to 1.
    */
   private final void updateSpecies() {
      String currentForm = this.form;
      int hash = currentForm.hashCode();
      byte index;
      if(hash != -1290632457) {
         if(hash != -1278174388) {
            if(hash == 92903111 && currentForm.equals("alien")) {
               index = 2;
            } else {
               index = 1;
            }
         } else if(currentForm.equals("female")) {
            index = 0;
         } else {
            index = 1;
         }
      } else if(currentForm.equals("predator")) {
         index = 3;
      } else {
         index = 1;
      }

      this.speciesIndex = index;
   }

   private final void checkAlien() {
      Intrinsics.areEqual(this.form, "alien");
   }

   /**
    * Only the last call rebuilds, through the $default bridge whose mask 2 makes update true, so
    * the layers are rebuilt once. Nose style, hair color and eye color keep their current values.
    */
   public final void applyDefaults() {
      this.setForm("male", false);
      this.setLike("female", false);
      this.setSkinColor(1, false);
      this.setEarStyle("ear", false);
      this.setHairStyle("hair-male-1", false);
      setBrowStyle$default(this, "brow-euro-male", false, 2, null);
   }

   /**
    * setForm runs first so the derived indices follow the new form, and setHairStyle recomputes
    * the hair gender once the new style is in place. Only the final eye color call, whose mask 2
    * makes update true, triggers a rebuild.
    */
   public final void applyHeadModel(HeadData dhm) {
      setForm(dhm.getHeadForm(), false);
      setLike(dhm.getHeadLike(), false);
      setSkinColor(dhm.getHeadSkinColor(), false);
      setEarStyle(dhm.getHeadEarStyle(), false);
      setNoseStyle(dhm.getHeadNoseStyle(), false);
      setHairColor(dhm.getHeadHairColor(), false);
      setHairStyle(dhm.getHeadHairStyle(), false);
      setBrowStyle(dhm.getHeadBrowStyle(), false);
      setEyeColor$default(this, dhm.getHeadEyeColor(), false, 2, null);
   }

   public final void applyMap(Map<String, String> map) {
      // Mask 511 sets all nine bits, so every constructor argument takes its default before
      // loadFromMap fills in what the map holds.
      HeadData data = new HeadData(null, null, 0, null, null, 0, null, null, 0.0F, 511, null);
      data.loadFromMap(map);
      this.applyHeadModel(data);
   }

   public final void setBrowStyle(String name, boolean update) {
      this.browStyle = name;
      if(update) {
         rebuildLayers$default(this, false, 1, null);
      }

   }

   // Bit 2 of the mask means "update" was not given and defaults to true.
   public static void setBrowStyle$default(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) {
      if((mask & 2) != 0) {
         update = true;
      }

      customizer.setBrowStyle(name, update);
   }

   public final void setEarStyle(String name, boolean update) {
      this.earStyle = name;
      if(update) {
         rebuildLayers$default(this, false, 1, null);
      }

   }

   public static void setEarStyle$default(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) {
      if((mask & 2) != 0) {
         update = true;
      }

      customizer.setEarStyle(name, update);
   }

   /**
    * Clamps into 0 to 1 before storing, so 1.4 becomes 1.0 and -0.2 becomes 0.0; NaN fails both
    * comparisons and is stored unchanged.
    */
   public final void setEyeColor(float color, boolean update) {
      float clamped = color;
      if(color < 0.0F) {
         clamped = 0.0F;
      } else if(color > 1.0F) {
         clamped = 1.0F;
      }

      this.eyeColor = clamped;
      if(update) {
         rebuildLayers$default(this, false, 1, null);
      }

   }

   public static void setEyeColor$default(HeadCustomizer customizer, float color, boolean update, int mask, Object marker) {
      if((mask & 2) != 0) {
         update = true;
      }

      customizer.setEyeColor(color, update);
   }

   /**
    * The form is stored first because updateBodyType, updateSpecies and updateHairGender all read
    * it. The hair gender also depends on hairStyle, so setHairStyle recomputes it too.
    */
   public final void setForm(String name, boolean update) {
      this.form = name;
      this.updateBodyType();
      this.checkAlien();
      this.updateSpecies();
      this.updateHairGender();
      if(update) {
         rebuildLayers$default(this, false, 1, null);
      }

   }

   public static void setForm$default(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) {
      if((mask & 2) != 0) {
         update = true;
      }

      customizer.setForm(name, update);
   }

   public final void setHairColor(int color, boolean update) {
      this.hairColor = color;
      if(update) {
         rebuildLayers$default(this, false, 1, null);
      }

   }

   public static void setHairColor$default(HeadCustomizer customizer, int color, boolean update, int mask, Object marker) {
      if((mask & 2) != 0) {
         update = true;
      }

      customizer.setHairColor(color, update);
   }

   public final void setHairStyle(String name, boolean update) {
      this.hairStyle = name;
      this.updateHairGender();
      if(update) {
         rebuildLayers$default(this, false, 1, null);
      }

   }

   public static void setHairStyle$default(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) {
      if((mask & 2) != 0) {
         update = true;
      }

      customizer.setHairStyle(name, update);
   }

   public final void setLike(String name, boolean update) {
      this.like = name;
      if(update) {
         rebuildLayers$default(this, false, 1, null);
      }

   }

   public static void setLike$default(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) {
      if((mask & 2) != 0) {
         update = true;
      }

      customizer.setLike(name, update);
   }

   public final void setNoseStyle(String name, boolean update) {
      this.noseStyle = name;
      if(update) {
         rebuildLayers$default(this, false, 1, null);
      }

   }

   public static void setNoseStyle$default(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) {
      if((mask & 2) != 0) {
         update = true;
      }

      customizer.setNoseStyle(name, update);
   }

   public final void setSkinColor(int color, boolean update) {
      this.skinColor = color;
      if(update) {
         rebuildLayers$default(this, false, 1, null);
      }

   }

   public static void setSkinColor$default(HeadCustomizer customizer, int color, boolean update, int mask, Object marker) {
      if((mask & 2) != 0) {
         update = true;
      }

      customizer.setSkinColor(color, update);
   }

   // The setters without the update flag rebuild the layers, as the $default bridges do.
   public final void setForm(String name) { setForm(name, true); }

   public final void setLike(String name) { setLike(name, true); }

   // The $default bridges under the names the editor screens call.
   public static void setBrowStyle(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) { setBrowStyle$default(customizer, name, update, mask, marker); }

   public static void setEarStyle(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) { setEarStyle$default(customizer, name, update, mask, marker); }

   public static void setEyeColor(HeadCustomizer customizer, float color, boolean update, int mask, Object marker) { setEyeColor$default(customizer, color, update, mask, marker); }

   public static void setHairColor(HeadCustomizer customizer, int color, boolean update, int mask, Object marker) { setHairColor$default(customizer, color, update, mask, marker); }

   public static void setHairStyle(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) { setHairStyle$default(customizer, name, update, mask, marker); }

   public static void setNoseStyle(HeadCustomizer customizer, String name, boolean update, int mask, Object marker) { setNoseStyle$default(customizer, name, update, mask, marker); }

   public final HeadData toHeadModel() {
      return new HeadData(this.getForm(), this.getLike(), this.getSkinColor(), this.getEarStyle(), this.getNoseStyle(), this.getHairColor(), this.getHairStyle(), this.getBrowStyle(), this.getEyeColor());
   }

   public final int getBodyType() {
      return this.bodyType;
   }

   // Bit 1 of the mask means "attach" was not given and defaults to false.
   public static void rebuildLayers$default(HeadCustomizer customizer, boolean attach, int mask, Object marker) {
      if((mask & 1) != 0) {
         attach = false;
      }

      customizer.rebuildLayers(attach);
   }

   /**
    * Each layer receives its images in a fixed order and then an array of colors via
    * setChildColors, so the order of names must line up with the order of the colors. Every setter
    * passes attach false, which empties the layers first and leaves them in whatever groups
    * already hold them. With attach true the layers are not emptied and are added to their groups.
    */
   public final void rebuildLayers(boolean attach) {
      if(!attach) {
         this.foreheadLayer.clearChildren();
         this.neckLayer.clearChildren();
         this.eyeLayer.clearChildren();
         this.hairLayer.clearChildren();
         this.earLayer.clearChildren();
         this.alienLayer.clearChildren();
         this.predatorLayer.clearChildren();
      }

      Array.ArrayIterator<String> names = (new Array<>(new String[]{"forehead-shadow", "forehead-normal", "forehead-light", "forehead-super", "neck-shadow", "neck-normal", "mouth-normal", "mouth-light"})).iterator();

      while(names.hasNext()) {
         this.foreheadLayer.addActor(new Image(this.game.getResources().getDrawable(names.next())));
      }

      // The skin color index selects one entry of the head color table, which tints the eight
      // forehead, neck and mouth images just added.
      Object skinColors = this.game.getResources().getHeadColors().get(this.skinColor);
      this.foreheadLayer.setChildColors((Array)skinColors);
      names = (new Array<>(new String[]{"-light", "-super"})).iterator();

      // Neck layer images are named from the nose style plus a suffix, so the default nose-euro
      // gives nose-euro-light and nose-euro-super; their tints are the part of the skin colors
      // that subArray takes with arguments 2 and 3.
      while(names.hasNext()) {
         String suffix = names.next();
         this.neckLayer.addActor(new Image(this.game.getResources().getDrawable(this.noseStyle + suffix)));
      }

      skinColors = this.game.getResources().getHeadColors().get(this.skinColor);
      this.neckLayer.setChildColors(ColorUtilKt.subArray((Array)skinColors, 2, 3));
      names = (new Array<>(new String[]{"eye-white", "eye-black", "eye-color", "eye-hair"})).iterator();

      while(names.hasNext()) {
         this.eyeLayer.addActor(new Image(this.game.getResources().getDrawable(names.next())));
      }

      // Mask 6 leaves the second and third arguments at their defaults, so only eyeColor changes
      // the iris tint.
      Color irisColor = ColorUtilKt.hsvToColor$default(this.eyeColor, 0.0F, 0.0F, 6, null);
      // Four colors for the four eye images in the order they were added: white for eye-white,
      // black for eye-black, the iris color for eye-color and black for eye-hair.
      Color[] eyeColors = new Color[4];
      eyeColors[0] = Color.WHITE;
      eyeColors[1] = Color.BLACK;
      eyeColors[2] = irisColor;
      eyeColors[3] = Color.BLACK;
      this.eyeLayer.setChildColors(new Array<>(eyeColors));
      String style = this.hairStyle;
      // The brow image comes first, then four tone images of the hair style, for example
      // hair-male-1-shadow through hair-male-1-super for the default style.
      names = (new Array<>(new String[]{this.browStyle, style + "-shadow", style + "-normal", style + "-light", style + "-super"})).iterator();

      while(names.hasNext()) {
         this.hairLayer.addActor(new Image(this.game.getResources().getDrawable(names.next())));
      }

      Object hairColors = this.game.getResources().getHairColors().get(this.hairColor);
      this.hairLayer.setChildColors((Array)hairColors);

      // Ear images are numbered 1 to 4, so the default style ear yields ear-1 to ear-4; they are
      // tinted from the ear color table by the skin color index.
      for(int part = 1; part <= 4; part++) {
         this.earLayer.addActor(new Image(this.game.getResources().getDrawable(this.earStyle + "-" + part)));
      }

      Object earColors = this.game.getResources().getEarColors().get(this.skinColor);
      this.earLayer.setChildColors((Array)earColors);
      if(attach) {
         this.headGroup.addActor(this.foreheadLayer);
         this.headGroup.addActor(this.neckLayer);
         this.headGroup.addActor(this.eyeLayer);
         this.headGroup.addActor(this.hairLayer);
         this.headGroup.addActor(this.earLayer);
      }

      names = (new Array<>(new String[]{"alien-shadow-neck", "alien-umbrella", "alien-shadow-head", "alien-tongue", "alien-normal", "alien-light", "alien-super", "alien-details", "alien-saliva"})).iterator();

      while(names.hasNext()) {
         this.alienLayer.addActor(new Image(this.game.getResources().getDrawable(names.next())));
      }

      // The alien and predator layers also take their tints by skin color index, each from its own
      // table.
      Object alienColors = this.game.getResources().getAlienHeadColors().get(this.skinColor);
      this.alienLayer.setChildColors((Array)alienColors);
      if(attach) {
         this.alienGroup.addActor(this.alienLayer);
      }

      names = (new Array<>(new String[]{"predator-brain", "predator-black", "predator-shadow", "predator-normal", "predator-light", "predator-blue", "predator-eye-back", "predator-eye-color"})).iterator();

      while(names.hasNext()) {
         this.predatorLayer.addActor(new Image(this.game.getResources().getDrawable(names.next())));
      }

      Object predatorColors = this.game.getResources().getPredatorHeadColors().get(this.skinColor);
      this.predatorLayer.setChildColors((Array)predatorColors);
      if(attach) {
         this.predatorGroup.addActor(this.predatorLayer);
      }

      // Show only the group that matches the current head form.
      this.bodyGroup.clearChildren();
      // Uses the same exact equals checks as updateSpecies, but only alien and predator get their
      // own groups; female, male and every other form show headGroup.
      String currentForm = this.form;
      int hash = currentForm.hashCode();
      Group shown;
      if(hash != -1290632457) {
         if(hash == 92903111 && currentForm.equals("alien")) {
            shown = this.alienGroup;
         } else {
            shown = this.headGroup;
         }
      } else if(currentForm.equals("predator")) {
         shown = this.predatorGroup;
      } else {
         shown = this.headGroup;
      }

      this.bodyGroup.addActor(shown);
   }

   public final boolean isPredator() {
      return Intrinsics.areEqual(this.form, "predator");
   }

   /**
    * Case-sensitive suffix test: male-dope gives true, male-Dope gives false.
    */
   public final boolean isDopeForm() {
      boolean dope;
      if(StringsKt.endsWith(this.form, "-dope", false)) {
         dope = true;
      } else {
         dope = false;
      }

      return dope;
   }

   public final boolean isLikeDope() {
      return Intrinsics.areEqual(this.like, "dope");
   }

   public final boolean isLikeBoth() {
      return Intrinsics.areEqual(this.like, "both");
   }

   /**
    * Exact matches only, so dope variants such as male-dope are not base forms.
    */
   public final boolean isBaseForm() {
      return ArraysKt.contains(new String[]{"male", "female", "both"}, this.form);
   }

   // The species (female 0, male 1, alien 2, predator 3) selects the voice set.
   public final int getTypeIndex() { return getSpeciesIndex(); }

   public final Group getGroup() { return this.bodyGroup; }

   public final void reset() { applyDefaults(); }

   public final void setSkinIndex(int color) { setSkinColor(color, true); }

   public final int getSpeciesIndex() {
      return this.speciesIndex;
   }

   /**
    * Looks only at the last character of hairStyle: hair-male-1 and hair-female-2 pass,
    * hair-male-3 does not; an empty style yields an empty string and fails.
    */
   public final boolean hasHairSet12() {
      return ArraysKt.contains(new String[]{"1", "2"}, StringsKt.takeLast(this.hairStyle, 1));
   }

   /**
    * Same last-character test, true for styles ending in 1 or 3.
    */
   public final boolean isHair13() {
      return ArraysKt.contains(new String[]{"1", "3"}, StringsKt.takeLast(this.hairStyle, 1));
   }

   public final boolean isHair4() {
      return ArraysKt.contains(new String[]{"4"}, StringsKt.takeLast(this.hairStyle, 1));
   }

   /**
    * Human and dope forms give 0 when hairStyle contains -female-, else 1, so hair-female-2 gives
    * 0 and hair-male-1 gives 1; alien gives 2, and predator or any unlisted form gives 3.
    */
   private final void updateHairGender() {
      switch(this.form) {
      case "female":
      case "both":
      case "male":
      case "female-dope":
      case "both-dope":
      case "male-dope":
         this.hairGenderIndex = StringsKt.contains(this.hairStyle, "-female-", false)?0:1;
         return;
      case "alien":
         this.hairGenderIndex = 2;
         return;
      default:
         this.hairGenderIndex = 3;
      }
   }

   public final int getHairGenderIndex() {
      return this.hairGenderIndex;
   }

   public final String getForm() {
      return this.form;
   }

   public final String getLike() {
      return this.like;
   }

   public final int getSkinColor() {
      return this.skinColor;
   }

   public final String getEarStyle() {
      return this.earStyle;
   }

   public final String getNoseStyle() {
      return this.noseStyle;
   }

   public final int getHairColor() {
      return this.hairColor;
   }

   public final String getHairStyle() {
      return this.hairStyle;
   }

   public final String getBrowStyle() {
      return this.browStyle;
   }

   public final float getEyeColor() {
      return this.eyeColor;
   }

   /**
    * Predator is tested before the -dope suffix, so female-dope gives 1 while male or alien gives
    * 0.
    */
   private final void updateBodyType() {
      byte type;
      if(this.isPredator()) {
         type = 2;
      } else if(this.isDopeForm()) {
         type = 1;
      } else {
         type = 0;
      }

      this.bodyType = type;
   }

   public final Group getBodyGroup() {
      return this.bodyGroup;
   }

   /**
    * Keys come out in insertion order. Numbers are written as decimal strings, and eye color is
    * written as a whole percent truncated toward zero, so 0.756 becomes 75 and 1.0 becomes 100.
    */
   public final Map<String, String> toMap() {
      Map<String, String> map = new LinkedHashMap<>();
      HeadData header = this.toHeadModel();
      map.put("headForm", header.getHeadForm());
      map.put("headLike", header.getHeadLike());
      map.put("headSkinColor", String.valueOf(header.getHeadSkinColor()));
      map.put("headEarStyle", header.getHeadEarStyle());
      map.put("headNoseStyle", header.getHeadNoseStyle());
      map.put("headHairColor", String.valueOf(header.getHeadHairColor()));
      map.put("headHairStyle", header.getHeadHairStyle());
      map.put("headBrowStyle", header.getHeadBrowStyle());
      map.put("headEyeColor", String.valueOf((int)(header.getHeadEyeColor() * 100.0F)));
      return map;
   }
}
