/*
 * Lets the player edit one avatar head. show() fills a scrollable table with swatch rows for ears,
 * noses, brows, eye colour and hair, and adds a bottom bar with the name, a live preview and the
 * RANDOM and MENU buttons. Each swatch is a ColorizedGroup of tinted images under a glass
 * CheckBox, and each category's boxes share a ButtonGroup. Clicks and the randomizers write the
 * choice to the chosen swatch's HeadBuilder card through its static setters. The hair style and
 * hair colour rows update each other's swatches, and MENU saves the swatch and returns to
 * PlayerSetupScreen.
 */
package com.github.lanmelin.aisettings;

import java.util.Objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import app.audio.SoundEffects;
import app.bot.HeadBuilder;
import app.ui.skin.ColorUtilKt;
import app.ui.skin.ColorizedGroup;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;

/** Avatar swatch customization screen */
public final class AvatarScreen extends ScreenAdapter {
   private final MemoryGameScreen game;
   /**
    * Picks the swatch that the screen reads and writes: true means game.getSwatchOne(), false
    * means game.getSwatchTwo().
    */
   private final boolean useSecond;
   private final Stage stage = new Stage();
   private final Table mainTable = new Table();
   private final Table optionsTable = new Table();
   private final Table bottomTable = new Table();
   /**
    * Each category's boxes share one ButtonGroup, which keeps at most one box checked. The select
    * methods index these groups by the order in which the boxes were added.
    */
   private final ButtonGroup<CheckBox> earGroup = new ButtonGroup<>();
   private final ButtonGroup<CheckBox> noseGroup = new ButtonGroup<>();
   private final ButtonGroup<CheckBox> browGroup = new ButtonGroup<>();
   private final ButtonGroup<CheckBox> hairStyleGroup = new ButtonGroup<>();
   private final ButtonGroup<CheckBox> hairColorGroup = new ButtonGroup<>();
   /**
    * Hair style swatches; applyHairColor recolours them when a colour is picked.
    */
   private final Array<ColorizedGroup> hairStyleActors = new Array<>();
   /**
    * Hair colour swatches, each holding four images in hairTails order; updateHairImages swaps
    * them to the picked style.
    */
   private final Array<ColorizedGroup> hairColorActors = new Array<>();
   private final Group previewGroup = new Group();
   /**
    * Order matters: selectEar leaves out the last entry when elvien is locked, so the elvien ear
    * must stay last.
    */
   private final Array<String> earTails = new Array<>(new String[] { "ear", "ear-elvien" });
   private final Array<String> noseTails = new Array<>(new String[] { "nose-asian", "nose-euro", "nose-churka" });
   /**
    * An entry's index here is its column in each brow row; selectBrow maps button indices back to
    * it, with index 3 as the elvien brow.
    */
   private final Array<String> browTails = new Array<>(
      new String[] { "brow-asian", "brow-euro", "brow-churka", "brow-elvien" });
   /**
    * Four layer suffixes per hair drawable. They pair with the colours from subArray(..., 1, 4)
    * and with the 0..3 loop in updateHairImages.
    */
   private final Array<String> hairTails = new Array<>(new String[] { "-shadow", "-normal", "-light", "-super" });
   /**
    * Read once in the constructor, so an unlock made while this screen exists does not enable the
    * locked boxes.
    */
   private final Boolean elvienOpened;

   public AvatarScreen(MemoryGameScreen game, boolean useSecond) {
      this.game = game;
      this.useSecond = useSecond;
      elvienOpened = game.getBank().isUnlocked("elvien");
   }

   /** Add ears */
   private void addEars() {
      // The label spans all 8 columns of optionsTable; every section lays out rows of up to 8
      // cells of 160 px.
      optionsTable.add(new Label("ear", game.getResources(), "fap")).colspan(8).fillX();
      optionsTable.row();
      // Ear tints come from the ear colour list, indexed by the card's skin colour.
      final Array<Color> colors = useSecond ? game.getResources().getEarColors().get(game.getSwatchOne().getCard().getSkinColor())
         : game.getResources().getEarColors().get(game.getSwatchTwo().getCard().getSkinColor());

      for (String earName : earTails) {
         ColorizedGroup colorized = new ColorizedGroup();
         Array<String> suffixes = new Array<>(new String[] { "1", "2", "3", "4" });

         for (String suffix : suffixes) {
            colorized.addActor(new Image(game.getResources().getDrawable(earName + "-" + suffix)));
         }

         colorized.setChildColors(colors);
         CheckBox checkBox = new CheckBox("", game.getResources(), "pm-cbox-glass160lock");
         // The CheckBox's own listener, added when the box is built, runs first and toggles it, so
         // isChecked here gives the state after the click. A disabled box is not toggled, so
         // clicking a locked, unchecked ear applies nothing.
         checkBox.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
               if (checkBox.isChecked()) {
                  SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                  HeadBuilder card = (useSecond) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard();
                  HeadBuilder.setEarStyle(card, earName, false, 2, null);
               }
            }
         });

         if (Objects.equals(earName, "ear-elvien") && !elvienOpened) {
            checkBox.setDisabled(true);
         }

         // The box is checked before it joins earGroup, because ButtonGroup.add re-applies the
         // box's checked state inside the group and checks the first box if none is checked yet.
         checkBox.setChecked(
            Objects.equals((useSecond) ? game.getSwatchOne().getCard().getEarStyle() : game.getSwatchTwo().getCard().getEarStyle(),
               earName));
         earGroup.add(checkBox);
         Group group = new Group();
         group.addActor(colorized);
         group.addActor(checkBox);
         optionsTable.add(group).size(160, 160);
      }

      // Six empty 160 px cells (i runs 0..5) fill the row out to 8 columns after the two ears.
      for (int i = 0; i <= 5; i++) {
         optionsTable.add().size(160, 160);
      }
   }

   /** Add noses */
   private void addNoses() {
      optionsTable.row();
      optionsTable.add(new Label("nose", game.getResources(), "fap")).colspan(8).fillX();
      optionsTable.row();
      // Nose tints come from the nose colour list, indexed by the card's skin colour.
      final Array<Color> colors = (useSecond) ? game.getResources().getNoseColors().get(game.getSwatchOne().getCard().getSkinColor())
         : game.getResources().getNoseColors().get(game.getSwatchTwo().getCard().getSkinColor());

      for (String noseName : noseTails) {
         ColorizedGroup colorized = new ColorizedGroup();
         colorized.addActor(new Image(game.getResources().getDrawable(noseName + "-light")));
         colorized.addActor(new Image(game.getResources().getDrawable(noseName + "-super")));
         // The two images, light then super, are tinted by the slice subArray(colors, 2, 3) in the
         // order they were added.
         colorized.setChildColors(ColorUtilKt.subArray(colors, 2, 3));
         CheckBox box = new CheckBox("", game.getResources(), "pm-cbox-glass160lock");
         box.setProgrammaticChangeEvents(true);
         // Unlike the ear and brow listeners, this one does not test isChecked, and no nose is
         // locked, so every click re-applies the style.
         box.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
               SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
               HeadBuilder card = (useSecond) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard();
               HeadBuilder.setNoseStyle(card, noseName, false, 2, null);
            }
         });
         box.setChecked(
            Objects.equals(noseName, ((useSecond) ? game.getSwatchOne().getCard().getNoseStyle() : game.getSwatchTwo().getCard().getNoseStyle())));
         noseGroup.add(box);
         Group group = new Group();
         group.addActor(colorized);
         group.addActor(box);
         optionsTable.add(group).size(160, 160);
      }
   }

   /** Add eyebrows */
   private void addBrows() {
      optionsTable.row();
      optionsTable.add(new Label("brow", game.getResources(), "fap")).colspan(8).fillX();
      // The brow tint follows the card's hair colour index, not its skin colour. It is read only
      // here, so later hair colour picks do not retint these swatches.
      final Array<Color> colors = (useSecond) ? game.getResources().getHairColors().get(game.getSwatchOne().getCard().getHairColor())
         : game.getResources().getHairColors().get(game.getSwatchTwo().getCard().getHairColor());
      optionsTable.row();

      // First row: the four male brows, which become browGroup buttons 0-3.
      for (String browName : browTails) {
         // Brow styles are stored as full drawable names with the -male or -female suffix, so the
         // checked test below compares the card's value with fileName.
         final String fileName = browName + "-male";
         ColorizedGroup colorized = new ColorizedGroup();
         colorized.addActor(new Image(game.getResources().getDrawable(fileName)));
         colorized.setChildColors(ColorUtilKt.subArray(colors, 0, 0));
         CheckBox checkBox = new CheckBox("", game.getResources(), "pm-cbox-glass160lock");
         checkBox.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
               if (checkBox.isChecked()) {
                  SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                  HeadBuilder card = ((useSecond) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard());
                  HeadBuilder.setBrowStyle(card, fileName, false, 2, null);
               }
            }
         });

         // Only the elvien entry contains this text, so only the last box in each row can be
         // locked.
         if (browName.contains("elvien") && !elvienOpened) {
            checkBox.setDisabled(true);
         }

         checkBox.setChecked(
            Objects.equals((useSecond) ? game.getSwatchOne().getCard().getBrowStyle() : game.getSwatchTwo().getCard().getBrowStyle(), fileName));
         browGroup.add(checkBox);
         Group group = new Group();
         group.addActor(colorized);
         group.addActor(checkBox);
         optionsTable.add(group).size(160, 160);
      }

      optionsTable.row();

      // Second row: the same brows with -female, as browGroup buttons 4-7. For example, button 5
      // is brow-euro-female.
      for (String browName : browTails) {
         final String fileName = browName + "-female";
         ColorizedGroup colorized = new ColorizedGroup();
         colorized.addActor(new Image(game.getResources().getDrawable(fileName)));
         colorized.setChildColors(ColorUtilKt.subArray(colors, 0, 0));
         CheckBox checkBox = new CheckBox("", game.getResources(), "pm-cbox-glass160lock");
         checkBox.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
               if (checkBox.isChecked()) {
                  SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                  HeadBuilder card = ((useSecond) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard());
                  HeadBuilder.setBrowStyle(card, fileName, false, 2, null);
               }
            }
         });

         if (browName.contains("elvien") && !elvienOpened) {
            checkBox.setDisabled(true);
         }

         checkBox.setChecked(
            Objects.equals((useSecond) ? game.getSwatchOne().getCard().getBrowStyle() : game.getSwatchTwo().getCard().getBrowStyle(), fileName));
         browGroup.add(checkBox);
         Group group = new Group();
         group.addActor(colorized);
         group.addActor(checkBox);
         optionsTable.add(group).size(160, 160);
      }
   }

   /** Add hairstyles */
   private void addHairStyles() {
      optionsTable.row();
      optionsTable.add(new Label("hair", game.getResources(), "fap")).colspan(8).fillX();
      optionsTable.row();
      // Read once, to mark the current style in both the male and the female rows.
      final String currentStyle = ((useSecond) ? game.getSwatchOne().getCard().getHairStyle() : game.getSwatchTwo().getCard().getHairStyle());

      // The male styles hair-male-0..4 become hairStyleGroup buttons 0-4; without elvien only
      // hair-male-4 is locked.
      for (int i = 0; i <= 4; i++) {
         final String styleName = "hair-male-" + i;
         ColorizedGroup colorized = new ColorizedGroup();

         for (String suffix : hairTails) {
            colorized.addActor(new Image(game.getResources().getDrawable(styleName + suffix)));
         }

         // The four layer images are tinted from subArray(..., 1, 4) of the card's current hair
         // colour.
         colorized.setChildColors(ColorUtilKt.subArray(
            (useSecond) ? game.getResources().getHairColors().get(game.getSwatchOne().getCard().getHairColor())
               : game.getResources().getHairColors().get(game.getSwatchTwo().getCard().getHairColor()), 1, 4));
         hairStyleActors.add(colorized);
         CheckBox checkBox = new CheckBox("", game.getResources(), "pm-cbox-glass160lock");
         checkBox.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
               if (checkBox.isChecked()) {
                  SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                  updateHairImages(useSecond, styleName, hairTails);
               }
            }
         });

         if (i > 3 && !elvienOpened) {
            checkBox.setDisabled(true);
         }

         if (Objects.equals(styleName, currentStyle)) {
            checkBox.setChecked(true);
         }

         hairStyleGroup.add(checkBox);
         Group group = new Group();
         group.addActor(colorized);
         group.addActor(checkBox);
         optionsTable.add(group).size(160, 160);
      }

      optionsTable.row();

      // Female styles start at 1, so hair-female-1..6 become buttons 5-10, that is, index i + 4.
      // Without elvien only hair-female-6 is locked.
      for (int i = 1; i <= 6; i++) {
         final String styleName = "hair-female-" + i;
         ColorizedGroup colorized = new ColorizedGroup();

         for (String suffix : hairTails) {
            colorized.addActor(new Image(game.getResources().getDrawable(styleName + suffix)));
         }

         colorized.setChildColors(ColorUtilKt.subArray(
            (useSecond) ? game.getResources().getHairColors().get(game.getSwatchOne().getCard().getHairColor())
               : game.getResources().getHairColors().get(game.getSwatchTwo().getCard().getHairColor()), 1, 4));
         hairStyleActors.add(colorized);
         CheckBox checkBox = new CheckBox("", game.getResources(), "pm-cbox-glass160lock");
         checkBox.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
               if (checkBox.isChecked()) {
                  SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                  updateHairImages(useSecond, styleName, hairTails);
               }
            }
         });

         if (i > 5 && !elvienOpened) {
            checkBox.setDisabled(true);
         }

         if (Objects.equals(styleName, currentStyle)) {
            checkBox.setChecked(true);
         }

         hairStyleGroup.add(checkBox);
         Group group = new Group();
         group.addActor(colorized);
         group.addActor(checkBox);
         optionsTable.add(group).size(160, 160);
      }
   }

   /** Add hair colors */
   private void addHairColors() {
      optionsTable.row();
      optionsTable.add(new Label("color", game.getResources(), "fap")).colspan(8).fillX();
      optionsTable.row();
      // Every colour swatch shows the card's current hair style; updateHairImages swaps these
      // images when the style changes.
      String hairPrefix = ((useSecond) ? game.getSwatchOne().getCard().getHairStyle() : game.getSwatchTwo().getCard().getHairStyle());
      int hairColor = ((useSecond) ? game.getSwatchOne().getCard().getHairColor() : game.getSwatchTwo().getCard().getHairColor());

      for (int i = 0; i < game.getResources().getHairColors().size; i++) {
         ColorizedGroup colorized = new ColorizedGroup();

         for (String suffix : hairTails) {
            colorized.addActor(new Image(game.getResources().getDrawable(hairPrefix + suffix)));
         }

         // Swatch i is tinted with hair colour i, so a swatch's position equals the colour index
         // stored on the card.
         colorized.setChildColors(ColorUtilKt.subArray(game.getResources().getHairColors().get(i), 1, 4));
         hairColorActors.add(colorized);
         // Copied to a final local so that the listener captures this iteration's index.
         final int colorInd = i;
         CheckBox box = new CheckBox("", game.getResources(), "pm-cbox-glass160lock");
         box.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
               SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
               applyHairColor(useSecond, colorInd);
            }
         });

         if (i == hairColor) {
            box.setChecked(true);
         }

         hairColorGroup.add(box);
         Group group = new Group();
         group.addActor(colorized);
         group.addActor(box);
         optionsTable.add(group).size(160, 160);

         // Starts a new row after every seventh swatch: i = 6 ends the first row and i = 13 ends
         // the second.
         if ((i + 1) % 7 == 0) {
            optionsTable.row();
         }
      }
   }

   /** Set the hair color and recolor the hair style swatches */
   private void applyHairColor(boolean second, int colorInd) {
      HeadBuilder card = (second) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard();
      HeadBuilder.setHairColor(card, colorInd, false, 2, null);
      Array<Color> colors = game.getResources().getHairColors().get(colorInd);

      // Recolouring every style swatch makes the style rows show the picked colour; the colour
      // swatches keep their own fixed tints.
      for (ColorizedGroup actor : hairStyleActors) {
         actor.setChildColors(ColorUtilKt.subArray(colors, 1, 4));
      }
   }

   /** Set the hair style and swap the images of the hair color swatches */
   private void updateHairImages(boolean second, String hairStyle, Array<String> hairExts) {
      HeadBuilder card = (second) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard();
      HeadBuilder.setHairStyle(card, hairStyle, false, 2, null);

      // Expects each colour swatch's first four children to be its images in hairExts order, as
      // addHairColors builds them.
      for (Group oneHair : hairColorActors) {

         for (int i = 0; i <= 3; i++) {
            // firstAscendant counts the actor itself, so this returns the child Image, whose
            // drawable is then replaced.
            Actor oneOfColors = oneHair.getChildren().get(i);
            ((Image) oneOfColors.firstAscendant(Image.class))
               .setDrawable(game.getResources().getDrawable(hairStyle + hairExts.get(i)));
         }
      }
   }

   /** Add hair images */
   private void addHairs() {
      // The call order sets the table order: the style rows come above the colour rows.
      addHairStyles();
      addHairColors();
   }

   /** Add eyes color slider */
   private void addEyes() {
      optionsTable.row();
      optionsTable.add(new Label("eye", game.getResources(), "fap")).colspan(8).fillX();
      optionsTable.row();
      // Eye colour is a value from 0 to 1, in steps of 0.01.
      final Slider eyeSlider = new Slider(0f, 1f, 0.01f, false, game.getResources(), "fap");
      // The value is set before the listener is attached, so the initial value is not written back
      // to the card.
      eyeSlider.setValue(
         (useSecond) ? game.getSwatchOne().getCard().getEyeColor() : game.getSwatchTwo().getCard().getEyeColor());
      eyeSlider.addListener(new ChangeListener() {
         @Override public void changed(ChangeEvent event, Actor actor) {
            HeadBuilder card = (useSecond) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard();
            HeadBuilder.setEyeColor(card, eyeSlider.getValue(), false, 2, null);
         }
      });
      optionsTable.add(eyeSlider).colspan(7).fillX();
   }

   /** Select maybe random brow */
   private void selectBrow() {
      int browInd;

      if (elvienOpened) {
         // Buttons 0-3 hold the male brows and 4-7 the female ones, each row in browTails order,
         // so 3 and 7 are the two elvien brows and the locked list leaves them out. randomIntUpTo(n)
         // must return 0..n-1, or the array lookup throws.
         browInd = (new Integer[] { 0, 1, 2, 3, 4, 5, 6, 7 })[GeometryKt.randomIntUpTo(8)];
      }
      else {
         browInd = (new Integer[] { 0, 1, 2, 4, 5, 6 })[GeometryKt.randomIntUpTo(6)];
      }

      // setChecked does not fire the ClickListener, which reacts only to input, so the brow style
      // is written to the card explicitly below.
      CheckBox cb = browGroup.getButtons().get(browInd);
      cb.setChecked(true);
      String suffix;
      // buttons hold the male brows first, then the female ones
      int tailInd;

      // Maps a browGroup button back to its browTails index: buttons 0-2 and 4-6 give 0-2, and the
      // elvien buttons 3 and 7 fall to the default, 3. For example, browInd 5 gives tailInd 1 and
      // the suffix -female, so filename is brow-euro-female.
      switch (browInd) {
         case 0:
            tailInd = 0;
            break;
         case 1:
            tailInd = 1;
            break;
         case 2:
            tailInd = 2;
            break;
         case 4:
            tailInd = 0;
            break;
         case 5:
            tailInd = 1;
            break;
         case 6:
            tailInd = 2;
            break;
         default:
            tailInd = 3;
            break;
      }

      if (browInd < 4) {
         suffix = "-male";
      }
      else {
         suffix = "-female";
      }

      String filename = this.browTails.get(tailInd) + suffix;
      HeadBuilder card = (useSecond) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard();
      HeadBuilder.setBrowStyle(card, filename, false, 2, null);
   }

   /** Select maybe random ear */
   private void selectEar() {
      int earInd;
      int earOptions = earTails.size;

      // With elvien locked the range shrinks by one. Since ear-elvien is last in earTails,
      // randomIntUpTo(1) leaves only index 0, the plain ear.
      if (elvienOpened) {
         earInd = GeometryKt.randomIntUpTo(earOptions);
      }
      else {
         earInd = GeometryKt.randomIntUpTo(earOptions - 1);
      }

      // Ear button indices match earTails indices, because addEars adds the boxes in that order.
      CheckBox cb = earGroup.getButtons().get(earInd);
      cb.setChecked(true);
      HeadBuilder card = ((useSecond) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard());
      HeadBuilder.setEarStyle(card, earTails.get(earInd), false, 2, null);
   }

   /** Select maybe random hair style */
   private void selectHairStyle() {
      String hairStyle;
      int hairInd;

      // A random boolean picks the male or the female row, then a random style is drawn from that
      // row's unlocked range.
      if (GeometryKt.randomBoolean()) {

         if (elvienOpened) {
            hairInd = (new Integer[] { 0, 1, 2, 3, 4 })[GeometryKt.randomIntUpTo(5)];
         }
         else {
            hairInd = (new Integer[] { 0, 1, 2, 3 })[GeometryKt.randomIntUpTo(4)];
         }

         hairStyle = "hair-male-" + hairInd;
         CheckBox cb = hairStyleGroup.getButtons().get(hairInd);
         cb.setChecked(true);
      }
      else {

         if (elvienOpened) {
            hairInd = (new Integer[] { 1, 2, 3, 4, 5, 6 })[GeometryKt.randomIntUpTo(6)];
         }
         else {
            hairInd = (new Integer[] { 1, 2, 3, 4, 5 })[GeometryKt.randomIntUpTo(5)];
         }

         hairStyle = "hair-female-" + hairInd;
         // Female style n sits at button n + 4, after the five male buttons; for example,
         // hair-female-1 is button 5.
         CheckBox cb = hairStyleGroup.getButtons().get(hairInd + 4);
         cb.setChecked(true);
      }

      // Writes the style and swaps the colour swatches' images, since checking the box above fires
      // no click.
      updateHairImages(useSecond, hairStyle, hairTails);
   }

   /** Select maybe random hair color */
   private void selectHairColor() {
      // Any colour may be picked, as no hair colour is locked.
      int hairCol = GeometryKt.randomIntUpTo(game.getResources().getHairColors().size);
      applyHairColor(useSecond, hairCol);
      CheckBox cb = hairColorGroup.getButtons().get(hairCol);
      cb.setChecked(true);
   }

   /** Select maybe random elements of character look */
   private void randomize() {
      // Eye colour is not randomized. Hair style runs before hair colour, and each of them
      // refreshes the other's swatch row.
      selectEar();
      selectNose();
      selectBrow();
      selectHairStyle();
      selectHairColor();
   }

   /** Select maybe random nose */
   private void selectNose() {
      // Nose button indices match noseTails indices, and no nose is locked.
      int noseInd = GeometryKt.randomIntUpTo(noseTails.size);
      CheckBox cb = noseGroup.getButtons().get(noseInd);
      cb.setChecked(true);
      HeadBuilder card = ((useSecond) ? game.getSwatchOne().getCard() : game.getSwatchTwo().getCard());
      HeadBuilder.setNoseStyle(card, noseTails.get(noseInd), false, 2, null);
   }

   @Override public void render(float delta) {
      super.render(delta);
      // Clears to a dark blue before the stage acts and draws.
      Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
      stage.act(delta);
      stage.draw();
   }

   @Override public void resize(int width, int height) {
      super.resize(width, height);
      // Passing true recentres the camera on the resized viewport.
      stage.getViewport().update(width, height, true);
   }

   @Override public void dispose() {
      super.dispose();
      stage.dispose();
   }

   @Override public void show() {
      super.show();
      // The stage receives input only from the moment this screen is shown.
      Gdx.input.setInputProcessor(stage);
      // Replaces the default viewport the stage was created with. ExtendViewport keeps the design
      // size visible and extends one axis to fit the window.
      stage.setViewport(new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()));
      stage.setDebugAll(false);
      mainTable.defaults().space(0f);
      // Fills optionsTable with every section; the pane below scrolls it.
      buildLayout();
      ScrollPane pane = new ScrollPane(optionsTable, game.getResources(), "fap");
      pane.setSize(1280f, 560f);
      // Only vertical scrolling is allowed. With setCancelTouchFocus(false), a drag in the pane
      // does not cancel touches already held by the boxes or the slider.
      pane.setScrollingDisabled(true, false);
      pane.setCancelTouchFocus(false);
      mainTable.add(pane).size(1280f, 560f);
      mainTable.row();
      addBottomBar();
      // The 560 px pane plus the 160 px bar give a 1280 x 720 column.
      mainTable.add(bottomTable).size(1280f, 160.0F);
      stage.addActor(mainTable);
      mainTable.setFillParent(true);
   }

   /** Make bottom buttons */
   public void addBottomBar() {
      String nameString = ((useSecond) ? game.getSwatchOne().getProfile().getName() : game.getSwatchTwo().getProfile().getName());
      final Label nameLabel = new Label(nameString, game.getResources(), "fap");
      nameLabel.setWrap(true);
      bottomTable.add(nameLabel).size(480f, 160f);
      // The card's own root group is moved into previewGroup, since an actor has only one parent.
      // The preview is therefore the card being edited, not a copy.
      Group group = ((useSecond) ? game.getSwatchOne().getCard().getRootGroup() : game.getSwatchTwo().getCard().getRootGroup());
      previewGroup.addActor(group);
      bottomTable.add(previewGroup).size(160f, 160f);
      Button random = new TextButton("RANDOM", game.getResources(), "fap");
      random.addListener(new ClickListener() {
         @Override public void clicked(InputEvent event, float x, float y) {
            SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            randomize();
         }
      });
      Button menu = new TextButton("MENU", game.getResources(), "fap");
      menu.addListener(new ClickListener() {
         @Override public void clicked(InputEvent event, float x, float y) {
            SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            ((useSecond) ? game.getSwatchOne() : game.getSwatchTwo()).save();
            game.setScreen(new PlayerSetupScreen(game));
            dispose();
         }
      });
      bottomTable.add(random).colspan(2).fill().expand();
      bottomTable.add(menu).colspan(2).fill().expand();
   }

   /** Build all parts */
   public void buildLayout() {
      // The call order is the section order in the scroll table. addEars adds its label without
      // calling row() first, because the table is still empty at that point.
      addEars();
      addNoses();
      addBrows();
      addEyes();
      addHairs();
   }
}
