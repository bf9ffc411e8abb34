/*
 * Builds a libGDX scene2d screen for editing one character's head: ears, nose, brows, eye color,
 * hair style and hair color. The constructor only creates empty containers and reads the elvien
 * unlock flag. show() then sets the viewport and input, buildUi() fills optionsTable section by
 * section, and buildInfoPanel() adds the description, body preview and RANDOM/MENU buttons. Each
 * option is a CheckBox stacked over a ColorizedGroup preview in a 160x160 cell, and each section's
 * boxes share one ButtonGroup. Clicks and randomizers write choices through HeadCustomizer's
 * static setters to the stats holder chosen by secondPlayer, while hair style and hair color
 * previews update each other through hairPreviews and colorPreviews.
 */
package com.github.lanmelin.bvc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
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

import java.util.Objects;

import app.audio.SoundEffects;
import app.bot.HeadCustomizer;
import app.bot.PartnerTeamManager;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;
import app.ui.skin.ColorUtilKt;
import app.ui.skin.ColorizedGroup;
import com.github.lanmelin.aisettings.CharacterCreatorScreen;
import kotlin.text.StringsKt;

public final class CustomizeScreen extends ScreenAdapter {

    /**
     * Main game instance.
     * */
    private final MemoryGame3dScreen game;
    /**
     * Picks the stats holder that every section reads and writes: true selects getSwatchOne(),
     * false selects getSwatchTwo(). The same test is repeated at each access rather than cached.
     */
    private final boolean secondPlayer;

    /**
     * Owns every actor built here; it is set as the input processor in show() and disposed in
     * dispose().
     */
    private final Stage stage;

    /**
     * Root table holding the options pane and the info panel.
     * */
    private final Table rootTable;
    /**
     * Options for each body part + hair+color
     * */
    private final Table optionsTable;
    /**
     * Key information, then menu button or random
     * */
    private final Table infoTable;

    /**
     * To be able add all options of each group into the same group to have single checked
     * */
    private final ButtonGroup<CheckBox> earGroup;
    /**
     * Three boxes in noseTails order, so randomizeNose can use a noseTails index as a group
     * position.
     */
    private final ButtonGroup<CheckBox> noseGroup;
    /**
     * Eight boxes: the male row for browTails 0-3, then the female row at positions 4-7.
     * randomizeBrow indexes into this order.
     */
    private final ButtonGroup<CheckBox> browGroup;
    /**
     * Eleven boxes in add order: male styles 0-4 at positions 0-4, then female styles 1-6 at
     * positions 5-10. randomizeHairStyle relies on this order.
     */
    private final ButtonGroup<CheckBox> hairStyleGroup;
    /**
     * One box per entry of getHeadHairColors(), with the group position equal to the color index,
     * which randomizeHairColor uses directly.
     */
    private final ButtonGroup<CheckBox> hairColorGroup;

    /**
     * Previews in the hair style section, male then female. applyHairColor retints all of them
     * when a new color is chosen.
     */
    private final Array<ColorizedGroup> hairPreviews;
    /**
     * Swatches in the hair color section, each with four Image children in hairTails order.
     * applyHairStyle swaps their drawables when a new style is chosen.
     */
    private final Array<ColorizedGroup> colorPreviews;
    /**
     * Holds the current player body preview
     * */
    private final Group previewGroup;

    /**
     * Drawable name prefixes for ear options
     * */
    private final Array<String> earTails;
    /**
     * Drawable name prefixes for nose options. Each is combined with -light and -super for the
     * preview and stored bare as the style on click.
     */
    private final Array<String> noseTails;
    /**
     * Drawable name prefixes for brow options, combined with -male or -female
     * */
    private final Array<String> browTails;
    /**
     * Layer suffixes of hair drawables
     * */
    private final Array<String> hairTails;

    /**
     * If true, then elvien options are available for choice
     * if false, then not, cause not unlocked
     * */
    private final Boolean elvienOpened;

    public CustomizeScreen(MemoryGame3dScreen game, boolean secondPlayer) {
        super();

        this.game = game;
        this.secondPlayer = secondPlayer;
        stage = new Stage();
        rootTable = new Table();
        optionsTable = new Table();
        infoTable = new Table();
        earGroup = new ButtonGroup<>();
        noseGroup = new ButtonGroup<>();
        browGroup = new ButtonGroup<>();
        hairStyleGroup = new ButtonGroup<>();
        hairColorGroup = new ButtonGroup<>();

        hairPreviews = new Array<>();
        colorPreviews = new Array<>();

        previewGroup = new Group();
        earTails = new Array<>(new String[]{"ear", "ear-elvien"});
        noseTails = new Array<>(new String[]{"nose-asian", "nose-euro", "nose-churka"});
        browTails = new Array<>(new String[]{"brow-asian", "brow-euro", "brow-churka", "brow-elvien"});
        hairTails = new Array<>(new String[]{"-shadow", "-normal", "-light", "-super"});
        // Read once here, so the lock state of the elvien boxes and the index sets used by the
        // randomizers stay fixed for this screen's life.
        elvienOpened = game.getBank().isUnlocked("elvien");
    }

    /**
     * Brow options: a male row and a female row, elvien ones locked unless opened
     * */
    private void addBrowOptions(){

        // Starts a new row because this section follows the nose row. The label spans 8 columns,
        // the widest row in the table.
        optionsTable.row();
        optionsTable.add(
                new Label(
                        "brow",
                        game.getResources(),
                        "fap"
                )
        ).colspan(8).fillX();

        // The tint comes from the holder's current hair color entry when the section is built.
        // These previews are not in hairPreviews, so applyHairColor does not retint them later.
        Array<Color> colors = secondPlayer ?
                game.getResources().getHeadHairColors().get(game.getSwatchOne().getStatsHolder().getHairColor()) :
                game.getResources().getHeadHairColors().get(game.getSwatchTwo().getStatsHolder().getHairColor())
                ;

        optionsTable.row();
        for (String style : browTails){
            // The key is the full stored brow style, e.g. brow-euro plus -male gives
            // brow-euro-male. It is used both as the drawable name and as the value compared with
            // getBrowStyle().
            final String key = style + "-male";
            ColorizedGroup preview = new ColorizedGroup();
            preview.addActor(new Image(game.getResources().getDrawable(key)));
            preview.setChildColors(
                    ColorUtilKt.subArray(colors,0,0)
            );

            final CheckBox box = new CheckBox(
                    "",
                    game.getResources(),
                    "pm-cbox-glass160lock"
            );
            box.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only a click that leaves the box checked writes the style to the holder.
                    if(box.isChecked()){
                        SoundEffects.playClick(game.getCardDeck(),0f,1,null);
                        HeadCustomizer.setBrowStyle((secondPlayer ? game.getSwatchOne() : game.getSwatchTwo()).getStatsHolder(),key,false,2,null);
                    }
                }
            });


            // Locks the elvien brow when it is not unlocked. Disabled boxes ignore clicks, and
            // randomizeBrow never picks their positions 3 and 7.
            if(StringsKt.contains(style, "elvien",false) && !elvienOpened){
                box.setDisabled(true);
            }


            // Set before the box joins browGroup, so the group starts with the stored style
            // selected.
            box.setChecked(
                    Objects.equals(
                            secondPlayer ?
                                    game.getSwatchOne().getStatsHolder().getBrowStyle() :
                                    game.getSwatchTwo().getStatsHolder().getBrowStyle(),
                            key
                    )
            );

            // Add order fixes the group position; this loop fills positions 0-3.
            browGroup.add(box);

            Group group = new Group();
            group.addActor(preview); group.addActor(box);
            optionsTable.add(group).size(160f,160f);
        }

        // Second row: the same cells for the female variants, which take browGroup positions 4-7.
        optionsTable.row();
        for (String style : browTails){
            final String key = style + "-female";
            ColorizedGroup preview = new ColorizedGroup();
            preview.addActor(new Image(game.getResources().getDrawable(key)));
            preview.setChildColors(
                    ColorUtilKt.subArray(colors,0,0)
            );

            final CheckBox box = new CheckBox(
                    "",
                    game.getResources(),
                    "pm-cbox-glass160lock"
            );
            box.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(box.isChecked()){
                        SoundEffects.playClick(game.getCardDeck(),0f,1,null);
                        HeadCustomizer.setBrowStyle((secondPlayer ? game.getSwatchOne() : game.getSwatchTwo()).getStatsHolder(),key,false,2,null);
                    }
                }
            });

            if(StringsKt.contains(style, "elvien",false) && !elvienOpened){
                box.setDisabled(true);
            }

            box.setChecked(Objects.equals((
                    secondPlayer ?
                            game.getSwatchOne() :
                            game.getSwatchTwo()
                    ).getStatsHolder().getBrowStyle(),
                    key)
            );

            browGroup.add(box);

            Group group = new Group();
            group.addActor(preview); group.addActor(box);
            optionsTable.add(group).size(160f,160f);
        }
    }


    /** Ear options, elvien one locked unless opened; no male-female in sprites
     *
     * */
    private void addEarOptions(){
        // This is the first section, so no row() precedes the label. The 8-column label sets the
        // table's column count.
        optionsTable.add(
                new Label(
                        "ear",
                        game.getResources(),
                        "fap"
                )
        ).colspan(8).fillX();
        optionsTable.row();

        // Ear tints are looked up by the holder's skin color index, not its hair color.
        Array<Color> colors = secondPlayer ?
                game.getResources().getEarColors().get(game.getSwatchOne().getStatsHolder().getSkinColor()) :
                game.getResources().getEarColors().get(game.getSwatchTwo().getStatsHolder().getSkinColor());


        for(String key : earTails){

            ColorizedGroup preview = new ColorizedGroup();
            //4 pieces
            Array<String> earPieces = new Array<>(new String[]{"1", "2", "3", "4"});

            for(String piece : earPieces){
                preview.addActor(new Image(game.getResources().getDrawable(key + "-" +  piece)));
            }

            preview.setChildColors(colors);

            final CheckBox box = new CheckBox(
                    "",
                    game.getResources(),
                    "pm-cbox-glass160lock"
            );

            box.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(box.isChecked()){
                        SoundEffects.playClick(game.getCardDeck(),0f,1,null);
                        // The holder is re-read at click time from secondPlayer.
                        HeadCustomizer card = secondPlayer ? game.getSwatchOne().getStatsHolder() : game.getSwatchTwo().getStatsHolder();
                        HeadCustomizer.setEarStyle(card,key,false,2,null);
                    }
                }
            });


            // Only the ear-elvien option can be locked. randomizeEar keeps it out of range by
            // shrinking the count.
            if(Objects.equals(key,"ear-elvien") && !elvienOpened){
                box.setDisabled(true);
            }


            box.setChecked(Objects.equals((secondPlayer ? game.getSwatchOne() : game.getSwatchTwo()).getStatsHolder().getEarStyle(),key));

            earGroup.add(box);

            Group group = new Group();
            group.addActor(preview); group.addActor(box);
            optionsTable.add(group).size(160f, 160f);

        }

        //fill the rest of the row with empty cells
        for (int i = 0; i <= 5; i++){
            optionsTable.add().size(160f, 160f);
        }

    }


    /** Eye color slider
     *
     * */
    private void addEyeOptions(){
        optionsTable.row();
        optionsTable.add(
                new Label(
                        "eye",
                        game.getResources(),
                        "fap"
                )
        ).colspan(8).fillX();
        optionsTable.row();

        // Horizontal slider from 0 to 1 in 0.01 steps. Its float value is stored directly as the
        // eye color.
        Slider slider = new Slider(
                0f,
                1f,
                0.01f,
                false,
                game.getResources(),
                "fap"
        );

        // Set before the listener is attached, so loading the stored value does not echo back
        // through setEyeColor.
        slider.setValue(
                secondPlayer ?
                        game.getSwatchOne().getStatsHolder().getEyeColor() :
                        game.getSwatchTwo().getStatsHolder().getEyeColor()
        );

        slider.addListener( new ChangeListener(){
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Writes on every change event, including each step while dragging.
                HeadCustomizer.setEyeColor((secondPlayer ? game.getSwatchOne() : game.getSwatchTwo()).getStatsHolder(),slider.getValue(),false,2,null);
            }
        });

        optionsTable.add(slider).colspan(7).fillX();

    }

    /**
     * Stores the color index through HeadCustomizer, then retints every hair style preview with
     * the same 1..4 slice of that color's array used when they were built. The parameter shadows
     * the field, and all callers pass the field.
     */
    private void applyHairColor(boolean secondPlayer, int colorIndex){
        HeadCustomizer.setHairColor((secondPlayer ? game.getSwatchOne() : game.getSwatchTwo()).getStatsHolder(),colorIndex,false,2,null);

        Array<Color> color = game.getResources().getHeadHairColors().get(colorIndex);

        for(ColorizedGroup preview : hairPreviews){
            preview.setChildColors(
                    ColorUtilKt.subArray(color,1,4)
            );
        }

    }

    /** Hair color options, seven per row
     * */
    private void addColorOptions(){
        optionsTable.row();
        optionsTable.add(
                new Label(
                        "color",
                        game.getResources(),
                        "fap"
                )
        ).colspan(8).fillX();
        optionsTable.row();

        // The style and color are read once here. Each swatch shows the current hair style in its
        // own color, and later style changes reach these swatches through applyHairStyle.
        final String style = secondPlayer ? game.getSwatchOne().getStatsHolder().getHairStyle() : game.getSwatchTwo().getStatsHolder().getHairStyle();

        final int activeIndex = secondPlayer ? game.getSwatchOne().getStatsHolder().getHairColor() : game.getSwatchTwo().getStatsHolder().getHairColor();


        // Builds one swatch per hair color entry; the size is read once.
        for (int colorIndex = 0, size = game.getResources().getHeadHairColors().size; colorIndex < size; colorIndex++) {
            ColorizedGroup preview = new ColorizedGroup();

            // Layers are added in hairTails order: shadow, normal, light, super. applyHairStyle
            // relies on child positions 0-3 matching this order.
            for(String finalIndex : hairTails){
                preview.addActor(new Image(game.getResources().getDrawable(style + finalIndex)));
            }
            Array<Color> color = game.getResources().getHeadHairColors().get(colorIndex);
            preview.setChildColors(
                    ColorUtilKt.subArray(color,1,4)
            );
            colorPreviews.add(preview);

            CheckBox box = new CheckBox(
                    "",
                    game.getResources(),
                    "pm-cbox-glass160lock"
            );


            // An effectively final copy of the loop index, which the anonymous listener can
            // capture while colorIndex itself keeps changing.
            int colorInd = colorIndex;
            box.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // There is no isChecked test here, so every click on a swatch reapplies its
                    // color.
                    SoundEffects.playClick(game.getCardDeck(),0f,1,null);

                    applyHairColor(secondPlayer, colorInd);
                }
            });

            // Only the stored color index starts checked.
            if(colorIndex == activeIndex) box.setChecked(true);

            hairColorGroup.add(box);

            Group group = new Group();
            group.addActor(preview);
            group.addActor(box);
            optionsTable.add(group).size(160f, 160f);

            // Ends a row after every seventh swatch: indexes 6, 13 and 20 close rows, giving seven
            // colors per row in the 8-column table.
            if((colorIndex + 1) % 7 == 0){
                optionsTable.row();
            }
        }
    }


    /**
     * The style section is built before the color section, so the style rows sit above the color
     * rows.
     */
    private void addHairOptions(){
        addHairStyleOptions();
        addColorOptions();
    }

    /**
     * Stores the style, then rewrites each color swatch to show it. Children 0-3 of each swatch
     * get the drawable style plus hairTail entry, e.g. hair-female-3 with index 2 gives
     * hair-female-3-light. firstAscendant(Image.class) returns the child itself, since it is
     * already an Image. This expects every swatch to have the four children added in
     * addColorOptions.
     */
    private void applyHairStyle(boolean secondPlayer, String style, Array<String> hairTail){
        HeadCustomizer.setHairStyle((secondPlayer ? game.getSwatchOne() : game.getSwatchTwo()).getStatsHolder(),style,false,2,null);

        for(ColorizedGroup oneHair : colorPreviews){

            for(int colorInd = 0; colorInd <= 3; ++colorInd ){

                Image hairPiece = (Image) oneHair.getChildren().get(colorInd).firstAscendant(Image.class);

                hairPiece.setDrawable(game.getResources().getDrawable(style + hairTail.get(colorInd)));
            }
        }
    }

    /** Nose options
     * */
    private void addNoseOptions(){
        optionsTable.row();
        optionsTable.add(new Label("nose",game.getResources(),"fap")).colspan(8).fillX();
        optionsTable.row();

        // Nose tints come from the skin color index; the preview applies the 2..3 slice to its two
        // layers.
        Array<Color> colors = secondPlayer ?
                game.getResources().getNoseColors().get(game.getSwatchOne().getStatsHolder().getSkinColor()) :
                game.getResources().getNoseColors().get(game.getSwatchTwo().getStatsHolder().getSkinColor());

        for(String tail : noseTails){
            ColorizedGroup preview = new ColorizedGroup();
            // Each preview has two layers, tail-light and tail-super, e.g. nose-euro-light and
            // nose-euro-super.
            preview.addActor(new Image(game.getResources().getDrawable(tail + "-light")));
            preview.addActor(new Image(game.getResources().getDrawable(tail + "-super")));
            preview.setChildColors(
                    ColorUtilKt.subArray(colors,2,3)
            );

            final CheckBox box = new CheckBox(
                    "",
                    game.getResources(),
                    "pm-cbox-glass160lock"
            );
            box.setProgrammaticChangeEvents(true);
            box.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundEffects.playClick(game.getCardDeck(),0f,1,null);
                    HeadCustomizer card = secondPlayer ? game.getSwatchOne().getStatsHolder() : game.getSwatchTwo().getStatsHolder();
                    // Stores the bare tail such as nose-asian, which is also what getNoseStyle()
                    // is compared with below.
                    HeadCustomizer.setNoseStyle(card,tail,false,2,null);
                }
            });

            box.setChecked(Objects.equals(tail,secondPlayer ? game.getSwatchOne().getStatsHolder().getNoseStyle() : game.getSwatchTwo().getStatsHolder().getNoseStyle()));

            noseGroup.add(box);

            Group group = new Group();
            group.addActor(preview); group.addActor(box);
            optionsTable.add(group).size(160f, 160f);
        }

    }

    private void randomizeBrow(){
        Boolean opened = elvienOpened;

        // Positions in browGroup are 0-3 male and 4-7 female. Positions 3 and 7 are the elvien
        // brows and are left out while locked.
        Integer[] availableBrows = opened ?
                new Integer[]{0,1,2,3,4,5,6,7} :
                new Integer[]{0,1,2,4,5,6};

        int browIndex = availableBrows[GeometryKt.randomIntUpTo(availableBrows.length)];

        // A programmatic setChecked moves the group's selection but does not fire the
        // ClickListener, so the style is written explicitly below.
        browGroup.getButtons().get(browIndex).setChecked(true);

        //apply to statsHolder
        int styleInd = 3;
        // Maps the group position back to a browTails index: positions 0-2 and 4-6 give 0-2, while
        // 3 and 7 keep the default 3, which is brow-elvien.
        if(browIndex == 0){
            styleInd = 0;
        }else if (browIndex == 1){
            styleInd = 1;
        }else if (browIndex == 2){
            styleInd = 2;
        }else if (browIndex == 4){
            styleInd = 0;
        }else if (browIndex == 5){
            styleInd = 1;
        }else if (browIndex == 6){
            styleInd = 2;
        }

        // Example: position 5 gives styleInd 1 and, being 4 or more, brow-euro-female, which
        // matches the box checked above.
        String brow = browIndex < 4 ?
                browTails.get(styleInd) + "-male" :
                browTails.get(styleInd) + "-female";

        HeadCustomizer.setBrowStyle((secondPlayer ? game.getSwatchOne() : game.getSwatchTwo()).getStatsHolder(),brow,false,2,null);
    }

    private void randomizeEar(){
        // The range is the number of ear options, reduced by one while elvien is locked so the
        // last entry, ear-elvien, is not picked.
        int i = earTails.size ;
        Boolean opened = elvienOpened;
        if(!opened){
            --i;
        }

        final int earInd = GeometryKt.randomIntUpTo(i);

        earGroup.getButtons().get(earInd).setChecked(true);

        HeadCustomizer card = secondPlayer ? game.getSwatchOne().getStatsHolder() : game.getSwatchTwo().getStatsHolder();
        HeadCustomizer.setEarStyle(card,earTails.get(earInd),false,2,null);
    }

    /**
     * Runs in a fixed order. Hair style goes before hair color, so the swatches are reshaped to
     * the new style and the style previews are then retinted to the new color.
     */
    private void randomizeAll (){
        randomizeEar();
        randomizeNose();
        randomizeBrow();
        randomizeHairStyle();
        randomizeHairColor();
    }

    private void randomizeHairStyle(){
        // A coin flip between the male and female style sets.
        boolean gender = GeometryKt.randomBoolean();

        String styleName;

        if(gender){
            //male
            Boolean opened = elvienOpened;
            // Male styles 0-4 sit at hairStyleGroup positions 0-4; style 4 is the locked one.
            Integer[] availableStyles = opened ?
                    new Integer[]{0,1,2,3,4} :
                    new Integer[]{0,1,2,3};
            int styleInd = availableStyles[GeometryKt.randomIntUpTo(availableStyles.length)];
            styleName = "hair-male-" + styleInd;
            hairStyleGroup.getButtons().get(styleInd).setChecked(true);
        }else{
            //female, placed after the five male buttons
            Boolean opened = elvienOpened;
            // Female styles are numbered 1-6 and sit at positions 5-10, hence styleInd + 4; e.g.
            // hair-female-1 is position 5. Style 6 is the locked one.
            Integer[] availableStyles = opened ?
                    new Integer[]{1,2,3,4,5,6} :
                    new Integer[]{1,2,3,4,5};
            int styleInd = availableStyles[GeometryKt.randomIntUpTo(availableStyles.length)];
            styleName = "hair-female-" + styleInd;
            hairStyleGroup.getButtons().get(styleInd + 4).setChecked(true);
        }

        // Updates the holder and the color swatches; the style box was already checked above.
        applyHairStyle(secondPlayer,styleName, hairTails);
    }

    private void randomizeNose(){
        // All noses are selectable, so the index covers every entry of noseTails.
        int noseInd = GeometryKt.randomIntUpTo(noseTails.size);
        noseGroup.getButtons().get(noseInd).setChecked(true);

        //apply to statsHolder
        HeadCustomizer card = secondPlayer ? game.getSwatchOne().getStatsHolder() : game.getSwatchTwo().getStatsHolder();
        HeadCustomizer.setNoseStyle(card,noseTails.get(noseInd),false,2,null);

    }

    private void randomizeHairColor(){

        // Any color index is allowed, because no hair colors are locked.
        int colorIndex = GeometryKt.randomIntUpTo(game.getResources().getHeadHairColors().size);

        applyHairColor(secondPlayer, colorIndex);
        // The color is applied first, then the box is checked. setChecked does not fire the click
        // listener, so applyHairColor runs only once.
        hairColorGroup.getButtons().get(colorIndex).setChecked(true);

    }

    private void addHairStyleOptions(){
        optionsTable.row();
        optionsTable.add(new Label("hair",game.getResources(),"fap")).colspan(8).fillX();
        optionsTable.row();

        // The stored style, used only to pre-check the matching box.
        final String active=secondPlayer ? game.getSwatchOne().getStatsHolder().getHairStyle() : game.getSwatchTwo().getStatsHolder().getHairStyle();


        // Male styles hair-male-0 to hair-male-4, five boxes.
        for (int hairIdx = 0; hairIdx <= 4; hairIdx++) {
            final String key = "hair-male-"+hairIdx;
            ColorizedGroup preview = new ColorizedGroup();

            for(String finalIndex : hairTails){
                preview.addActor(new Image(game.getResources().getDrawable(key+finalIndex)));
            }
            // Tinted with the holder's current hair color slice. applyHairColor later replaces
            // this tint for every entry of hairPreviews.
            preview.setChildColors(
                    ColorUtilKt.subArray(
                            secondPlayer ?
                                    game.getResources().getHeadHairColors().get(game.getSwatchOne().getStatsHolder().getHairColor()) :
                                    game.getResources().getHeadHairColors().get(game.getSwatchTwo().getStatsHolder().getHairColor())
                            ,
                            1,
                            4
                    )
            );
            hairPreviews.add(preview);

            final CheckBox box = new CheckBox(
                    "",
                    game.getResources(),
                    "pm-cbox-glass160lock"
            );
            box.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(box.isChecked()){

                        SoundEffects.playClick(game.getCardDeck(),0f,1,null);
                        applyHairStyle(secondPlayer, key, hairTails);

                    }
                }
            });

            // Male style 4 is locked without the elvien unlock, matching the male set in
            // randomizeHairStyle.
            if(hairIdx > 3 && !elvienOpened){
                box.setDisabled(true);
            }

            if(Objects.equals(key,active))box.setChecked(true);

            hairStyleGroup.add(box);

            Group group = new Group();
            group.addActor(preview); group.addActor(box);
            optionsTable.add(group).size(160f, 160f);
        }

        optionsTable.row();
        //female next
        for (int hairIdx = 1; hairIdx <= 6; hairIdx++) {
            final String key = "hair-female-"+hairIdx;
            ColorizedGroup preview = new ColorizedGroup();

            for(String finalIndex : hairTails){
                preview.addActor(new Image(game.getResources().getDrawable(key+finalIndex)));
            }
            preview.setChildColors(
                    ColorUtilKt.subArray(
                            secondPlayer ?
                                    game.getResources().getHeadHairColors().get(game.getSwatchOne().getStatsHolder().getHairColor()) :
                                    game.getResources().getHeadHairColors().get(game.getSwatchTwo().getStatsHolder().getHairColor())
                            ,
                            1,
                            4
                    )
            );
            hairPreviews.add(preview);

            final CheckBox box = new CheckBox(
                    "",
                    game.getResources(),
                    "pm-cbox-glass160lock"
            );
            box.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(box.isChecked()){

                        SoundEffects.playClick(game.getCardDeck(),0f,1,null);
                        applyHairStyle(secondPlayer, key, hairTails);

                    }
                }
            });

            // Only hair-female-6 is locked.
            if(hairIdx > 5 && !elvienOpened){
                box.setDisabled(true);
            }

            if(Objects.equals(key,active))box.setChecked(true);

            hairStyleGroup.add(box);

            Group group = new Group();
            group.addActor(preview); group.addActor(box);
            optionsTable.add(group).size(160f, 160f);
        }
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // Clears to a dark blue-gray each frame. act runs before draw so that actions and
        // listeners update the frame being drawn.
        Gdx.gl.glClearColor(
                0.1f,
                0.1f,
                0.2f,
                1f
        );
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(delta);
        stage.draw();
    }

    @Override
    public void dispose() {
        super.dispose();
        // Releases the stage created in the constructor. The MENU handler calls this right after
        // switching screens.
        stage.dispose();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // The true argument recenters the camera on the resized viewport.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        super.show();

        Input input = Gdx.input;
        // Routes input to this stage so the boxes, slider and buttons receive clicks.
        input.setInputProcessor(stage);

        // Uses the game's design size; ExtendViewport keeps the aspect ratio by extending the
        // world on other screen shapes.
        stage.setViewport(new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()));
        stage.setDebugAll(false);

        rootTable.defaults().space(0f);

        // Fills optionsTable before it is wrapped in the scroll pane.
        buildUi();

        ScrollPane optionsPane = new ScrollPane(optionsTable, game.getResources(), "fap");
        optionsPane.setSize(1280f,560f);
        // Horizontal scrolling is off and vertical is on, so the sections scroll top to bottom
        // inside the 1280x560 area.
        optionsPane.setScrollingDisabled(true, false);
        // Keeps a drag on the pane from cancelling touch focus on the checkboxes and slider under
        // it.
        optionsPane.setCancelTouchFocus(false);

        rootTable.add(optionsPane).size(1280f, 560f);

        rootTable.row();

        buildInfoPanel();
        rootTable.add(infoTable).size(1280,160);

        stage.addActor(rootTable);
        // Fills the stage so the table centers its 1280x720 content, made of the 560-high pane
        // over the 160-high info row.
        rootTable.setFillParent(true);
    }

    /**
     * Lays out one row: the wrapped description 480 wide, the body preview 160 wide, then RANDOM
     * and MENU, each spanning two columns and expanding to take the remaining space.
     */
    public void buildInfoPanel(){
        String description = secondPlayer ?
                game.getSwatchOne().getNameHolder().getDescription() :
                game.getSwatchTwo().getNameHolder().getDescription();

        Label characterInfo = new Label(description,game.getResources(),"fap");
        characterInfo.setWrap(true);
        infoTable.add(characterInfo).size(480, 160);

        Group bodyGroup = secondPlayer ? game.getSwatchOne().getStatsHolder().getBodyGroup() : game.getSwatchTwo().getStatsHolder().getBodyGroup();

        // Adds the holder's own body group to the preview. scene2d's addActor first removes an
        // actor from any previous parent.
        previewGroup.addActor(bodyGroup);

        infoTable.add(previewGroup).size(160, 160);

        TextButton randomize = new TextButton("RANDOM", game.getResources(),"fap");
        randomize.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(),0f,1,null);
                randomizeAll();
            }
        });

        TextButton menu = new TextButton("MENU", game.getResources(),"fap");
        menu.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(),0f,1,null);

                // Refreshes the holder's UI, switches to the character creator, and then disposes
                // this screen's stage, so nothing here may touch the stage after this.
                PartnerTeamManager player = secondPlayer ? game.getSwatchOne() : game.getSwatchTwo();
                player.refreshUi();
                game.setScreen(new CharacterCreatorScreen(game));
                CustomizeScreen.this.dispose();
            }
        });

        infoTable.add(randomize).colspan(2).fill().expand();
        infoTable.add(menu).colspan(2).fill().expand();

    }

    /**
     * The call order sets the table's row order: ears first, starting without a row break, then
     * nose, brow, eye, hair style and hair color.
     */
    public void buildUi(){
        addEarOptions();
        addNoseOptions();
        addBrowOptions();
        addEyeOptions();
        addHairOptions();
    }

}
