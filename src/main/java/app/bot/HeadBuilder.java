/*
 * Builds a layered Scene2D head figure from a set of appearance settings: form, like, skin, hair
 * and eye colors, and ear, nose, hair and brow styles. It can also convert those settings to and
 * from a HeadData or a string map. Each setter stores one value and, when its flag is true, calls
 * rebuildLayers(false). That call re-creates every layer's images from skin drawables, colors them
 * from skin palettes and places the head, alien or predator group under rootGroup according to
 * form. reset and applyHeadModel pass false to all but their last setter, so the rebuild runs
 * once. rebuildLayers(true) must run first, because only that call attaches the layers to their
 * groups.
 */
package app.bot;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import app.ui.skin.ColorUtilKt;
import app.ui.skin.ColorizedGroup;
import app.core.MemoryGameScreen;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The seven ColorizedGroup layers and four Group containers are created once and reused by every
 * rebuild; only their child images are replaced.
 */
public final class HeadBuilder {
  private final MemoryGameScreen game;
  private int headType;

  private String browStyle;
  private String earStyle;
  /**
   * Kept within 0..1 by setEyeColor; toMap writes it as an integer percentage.
   */
  private float eyeColor;
  private String form;
  private int hairColor;
  private String hairStyle;
  private String like;
  private String noseStyle;
  /**
   * Used as the index into four palettes: head, ear, alien head and predator head colors, so it
   * must be in range for each of them.
   */
  private int skinColor;
  private final ColorizedGroup foreheadLayer;
  private final ColorizedGroup neckLayer;
  private final ColorizedGroup eyeLayer;
  private final ColorizedGroup hairLayer;
  private final ColorizedGroup earLayer;
  private final ColorizedGroup alienLayer;
  private final ColorizedGroup predatorLayer;
  private final Group headGroup;
  private final Group alienGroup;
  private final Group predatorGroup;
  private final Group rootGroup;

  private int speciesIndex;

  public HeadBuilder(MemoryGameScreen game) {
    this.game = game;
    foreheadLayer = new ColorizedGroup();
    neckLayer = new ColorizedGroup();
    eyeLayer = new ColorizedGroup();
    hairLayer = new ColorizedGroup();
    earLayer = new ColorizedGroup();
    alienLayer = new ColorizedGroup();
    predatorLayer = new ColorizedGroup();

    headGroup = new Group();
    alienGroup = new Group();
    predatorGroup = new Group();
    rootGroup = new Group();

    // These defaults are set directly without a rebuild; headType stays 0 and speciesIndex 1,
    // which is what setForm would compute for "male".
    speciesIndex = 1;

    form = "male";
    like = "female";
    skinColor = 1;
    earStyle = "ear";
    noseStyle = "nose-euro";
    hairColor = 50;
    hairStyle = "hair-male-1";
    browStyle = "brow-euro-male";
    eyeColor = 1f;
  }

  private void checkAlienForm() {
    Objects.equals(form, "alien");
  }

  // 2 for the predator form, 1 for "-dope" forms, 0 otherwise
  private void updateHeadType() {
    // A null form throws here: isPredatorForm is null-safe, but isDopeForm calls endsWith on form.
    headType = isPredatorForm() ? 2 : isDopeForm() ? 1 : 0;
  }

  private void updateSpeciesIndex() {
    String currentForm = form;
    int hash = currentForm.hashCode();
    // Yields 0 for "female", 2 for "alien", 3 for "predator" and 1 for any other form, such as
    // "male" or "male-dope". Each hash test only selects which equals check runs, and a failed
    // equals falls back to 1.
    speciesIndex = hash != -1290632457 ? (hash != -1278174388 ? (hash == 92903111 && currentForm.equals("alien") ? 2 : 1) : (currentForm.equals("female") ? 0 : 1)) : (currentForm.equals("predator") ? 3 : 1);
  }

  /**
   * Parsing is left to HeadData; applyHeadModel then applies every field with a single rebuild at
   * the end.
   */
  public final void loadFromMap(Map<String, String> map) {
    HeadData model = new HeadData();
    model.loadFromMap(map);
    applyHeadModel(model);
  }

  public final void setBrowStyle(String str, boolean payday) {
    browStyle = str;
    if (payday) rebuildLayers(false);
  }

  public final void setEarStyle(String str, boolean payday) {
    earStyle = str;
    if (payday) rebuildLayers(false);
  }

  public final void setEyeColor(float f, boolean payday) {
    // Out-of-range values are clamped rather than rejected: 1.4 becomes 1.0 and -0.2 becomes 0.0.
    if (f < 0.0f) {
      f = 0.0f;
    } else if (f > 1.0f) {
      f = 1.0f;
    }
    eyeColor = f;
    if (payday) rebuildLayers(false);
  }

  public final void setForm(String str, boolean payday) {
    form = str;
    // headType and speciesIndex are derived only here, so getId and getKindIndex reflect the form
    // from the most recent setForm call.
    updateHeadType();
    checkAlienForm();
    updateSpeciesIndex();
    if (payday) rebuildLayers(false);
  }

  public final void setHairColor(int i, boolean payday) {
    hairColor = i;
    if (payday) rebuildLayers(false);
  }

  public final void setHairStyle(String str, boolean payday) {
    hairStyle = str;
    if (payday) rebuildLayers(false);
  }

  public final void setLike(String str, boolean payday) {
    like = str;
    if (payday) rebuildLayers(false);
  }

  public final void setNoseStyle(String str, boolean payday) {
    noseStyle = str;
    if (payday) rebuildLayers(false);
  }

  public final void setSkinColor(int i, boolean payday) {
    skinColor = i;
    if (payday) rebuildLayers(false);
  }

  /**
   * Takes a fresh snapshot of the current values; later setter calls do not change the returned
   * object.
   */
  public final HeadData toHeadModel() {
    return new HeadData(getForm(), getLike(), getSkinColor(), getEarStyle(), getNoseStyle(), getHairColor(), getHairStyle(), getBrowStyle(), getEyeColor());
  }

  public final boolean isBoth() {
    return Objects.equals(like, "both");
  }

  public final int getId() {
    return headType;
  }

  public final boolean isDopeForm() {
    return form.endsWith("-dope");
  }

  public final boolean isDopeLike() {
    return Objects.equals(like, "dope");
  }

  public final boolean isHumanForm() {
    // Here "both" counts as a human form, while isBoth tests the same word in the like field.
    return Arrays.asList(new String[]{"male", "female", "both"}).contains(form);
  }

  public final Group getRootGroup() {
    return rootGroup;
  }

  public final String getBrowStyle() {
    return browStyle;
  }

  public final String getEarStyle() {
    return earStyle;
  }

  public final float getEyeColor() {
    return eyeColor;
  }

  public final String getForm() {
    return form;
  }

  public final int getHairColor() {
    return hairColor;
  }

  public final String getHairStyle() {
    return hairStyle;
  }

  public final String getLike() {
    return like;
  }

  public final String getNoseStyle() {
    return noseStyle;
  }

  public final int getSkinColor() {
    return skinColor;
  }

  public final Map<String, String> toMap() {
    // LinkedHashMap keeps the keys in the order they are put, so the output always lists them in
    // the same sequence.
    Map<String, String> map = new LinkedHashMap<>();
    HeadData model = toHeadModel();
    map.put("headForm", model.getHeadForm());
    map.put("headLike", model.getHeadLike());
    map.put("headSkinColor", String.valueOf(model.getHeadSkinColor()));
    map.put("headEarStyle", model.getHeadEarStyle());
    map.put("headNoseStyle", model.getHeadNoseStyle());
    map.put("headHairColor", String.valueOf(model.getHeadHairColor()));
    map.put("headHairStyle", model.getHeadHairStyle());
    map.put("headBrowStyle", model.getHeadBrowStyle());
    // The eye color is stored as a truncated percentage: 0.257 becomes 0.257 × 100 = 25.7, which
    // is cast to "25".
    map.put("headEyeColor", String.valueOf((int) (model.getHeadEyeColor() * 100)));
    return map;
  }

  public final boolean isPredatorForm() {
    return Objects.equals(form, "predator");
  }

  public final int getKindIndex() {
    return speciesIndex;
  }

  // When isNew is false the layers are emptied first; when true they are also attached to their groups
  public final void rebuildLayers(boolean isNew) {
    // Without clearing, every rebuild would append a second full set of images on top of the old
    // ones.
    if (!isNew) {
      foreheadLayer.clearChildren();
      neckLayer.clearChildren();
      eyeLayer.clearChildren();
      hairLayer.clearChildren();
      earLayer.clearChildren();
      alienLayer.clearChildren();
      predatorLayer.clearChildren();
    }
    for (String it : new Array<>(
        new String[]{"forehead-shadow", "forehead-normal", "forehead-light", "forehead-super", "neck-shadow", "neck-normal", "mouth-normal", "mouth-light"}
    )) {
      // Eight fixed images, all colored from the head palette entry at skinColor.
      foreheadLayer.addActor(new Image(game.getUiskin().getDrawable(it)));
    }
    ColorizedGroup colorizedGroup = foreheadLayer;
    Object obj = game.getUiskin().getHead_colors().get(skinColor);
    colorizedGroup.setChildColors((Array) obj);

    for (String it2 : new Array<>(new String[]{"-light", "-super"})) {
      neckLayer.addActor(new Image(game.getUiskin().getDrawable(noseStyle + it2)));
    }
    ColorizedGroup colorizedGroup2 = neckLayer;
    Object obj2 = game.getUiskin().getHead_colors().get(skinColor);
    // The two nose images, noseStyle + "-light" and "-super", take only a slice of the same skin
    // palette, chosen by the arguments 2 and 3.
    colorizedGroup2.setChildColors(ColorUtilKt.subArray((Array) obj2, 2, 3));

    for (String it3 : new Array<>(new String[]{"eye-white", "eye-black", "eye-color", "eye-hair"})) {
      eyeLayer.addActor(new Image(game.getUiskin().getDrawable(it3)));
    }
    // The eye hue comes from eyeColor; mask 6 leaves the second and third arguments to their
    // defaults, following the same mask convention as the static setters below.
    Color hsvColor = ColorUtilKt.hsvToColor$default(eyeColor, 0.0f, 0.0f, 6, null);
    // The four colors match the four eye images in order, so only the "eye-color" image varies
    // with eyeColor.
    eyeLayer.setChildColors(new Array<>(new Color[]{Color.WHITE, Color.BLACK, hsvColor, Color.BLACK}));

    // The brow image shares the hair layer, so it is colored from the hair palette at hairColor
    // along with the four hair images.
    for (String it4 : new Array<>(new String[]{browStyle, hairStyle + "-shadow", hairStyle + "-normal", hairStyle + "-light", hairStyle + "-super"})) {
      hairLayer.addActor(new Image(game.getUiskin().getDrawable(it4)));
    }
    ColorizedGroup colorizedGroup3 = hairLayer;
    Object obj3 = game.getUiskin().getHead_hair_colors().get(hairColor);
    colorizedGroup3.setChildColors((Array) obj3);

    for (int i = 1; i <= 4; i++) {
      // The drawable names are built from earStyle, for example "ear" gives "ear-1" through
      // "ear-4".
      earLayer.addActor(new Image(game.getUiskin().getDrawable(earStyle + "-" + i)));
    }
    ColorizedGroup colorizedGroup4 = earLayer;
    Object obj4 = game.getUiskin().getHead_ear_colors().get(skinColor);
    colorizedGroup4.setChildColors((Array) obj4);
    // In Scene2D, later actors draw over earlier ones, so the forehead layer is at the bottom and
    // the ears on top.
    if (isNew) {
      headGroup.addActor(foreheadLayer);
      headGroup.addActor(neckLayer);
      headGroup.addActor(eyeLayer);
      headGroup.addActor(hairLayer);
      headGroup.addActor(earLayer);
    }

    // The alien and predator layers are rebuilt on every call, whatever the form, so a later form
    // change only needs to swap the group under rootGroup.
    for (String it5 : new Array<>(new String[]{"alien-shadow-neck", "alien-umbrella", "alien-shadow-head", "alien-tongue", "alien-normal", "alien-light", "alien-super", "alien-details", "alien-saliva"})) {
      alienLayer.addActor(new Image(game.getUiskin().getDrawable(it5)));
    }
    ColorizedGroup colorizedGroup5 = alienLayer;
    Object obj5 = game.getUiskin().getAlien_head_colors().get(skinColor);
    colorizedGroup5.setChildColors((Array) obj5);
    if (isNew) {
      alienGroup.addActor(alienLayer);
    }

    for (String it6 : new Array<>(new String[]{"predator-brain", "predator-black", "predator-shadow", "predator-normal", "predator-light", "predator-blue", "predator-eye-back", "predator-eye-color"})) {
      predatorLayer.addActor(new Image(game.getUiskin().getDrawable(it6)));
    }
    ColorizedGroup colorizedGroup6 = predatorLayer;
    Object obj6 = game.getUiskin().getPredator_head_colors().get(skinColor);
    colorizedGroup6.setChildColors((Array) obj6);
    if (isNew) {
      predatorGroup.addActor(predatorLayer);
    }

    // Exactly one group ends up under rootGroup: "predator" selects predatorGroup, "alien" selects
    // alienGroup, and anything else, including "female-dope", selects headGroup.
    rootGroup.clearChildren();
    String currentForm = form;
    int hash = currentForm.hashCode();
    rootGroup.addActor(hash != -1290632457 ? (hash == 92903111 && currentForm.equals("alien") ? alienGroup : headGroup) : currentForm.equals("predator") ? predatorGroup : headGroup);
  }

  public final void reset() {
    // Nose style, hair color and eye color keep their current values; only the final brow call
    // triggers the rebuild.
    setForm("male", false);
    setLike("female", false);
    setSkinColor(1, false);
    setEarStyle("ear", false);
    setHairStyle("hair-male-1", false);
    setBrowStyle("brow-euro-male", true);
  }

  public final void applyHeadModel(HeadData model) {
    // Every setter except the last passes false, so the layers are rebuilt once, after all fields
    // are set, with the eye color clamped by setEyeColor.
    setForm(model.getHeadForm(), false);
    setLike(model.getHeadLike(), false);
    setSkinColor(model.getHeadSkinColor(), false);
    setEarStyle(model.getHeadEarStyle(), false);
    setNoseStyle(model.getHeadNoseStyle(), false);
    setHairColor(model.getHeadHairColor(), false);
    setHairStyle(model.getHeadHairStyle(), false);
    setBrowStyle(model.getHeadBrowStyle(), false);
    setEyeColor(model.getHeadEyeColor(), true);
  }

  public final Group getGroup() {
    return rootGroup;
  }

  /** Sets the form and rebuilds the layers. */
  public final void setForm(String str) {
    setForm(str, true);
  }

  /** Sets the like and rebuilds the layers. */
  public final void setLike(String str) {
    setLike(str, true);
  }

  /**
   * The static helpers without a mask always rebuild.
   */
  public static void setForm(HeadBuilder builder, String str) {
    builder.setForm(str, true);
  }

  public static void setLike(HeadBuilder builder, String str) {
    builder.setLike(str, true);
  }

  public static void setSkinColor(HeadBuilder builder, int i) {
    builder.setSkinColor(i, true);
  }

  // Bit 2 of the mask means "payday" was not given and defaults to true.
  public static void setBrowStyle(HeadBuilder builder, String str, boolean payday, int mask, Object marker) {
    // For example, mask 2 with payday false still rebuilds, while mask 0 with payday false only
    // stores the value; marker is ignored.
    builder.setBrowStyle(str, (mask & 2) != 0 || payday);
  }

  public static void setEarStyle(HeadBuilder builder, String str, boolean payday, int mask, Object marker) {
    builder.setEarStyle(str, (mask & 2) != 0 || payday);
  }

  public static void setEyeColor(HeadBuilder builder, float f, boolean payday, int mask, Object marker) {
    builder.setEyeColor(f, (mask & 2) != 0 || payday);
  }

  public static void setHairColor(HeadBuilder builder, int i, boolean payday, int mask, Object marker) {
    builder.setHairColor(i, (mask & 2) != 0 || payday);
  }

  public static void setHairStyle(HeadBuilder builder, String str, boolean payday, int mask, Object marker) {
    builder.setHairStyle(str, (mask & 2) != 0 || payday);
  }

  public static void setNoseStyle(HeadBuilder builder, String str, boolean payday, int mask, Object marker) {
    builder.setNoseStyle(str, (mask & 2) != 0 || payday);
  }
}
