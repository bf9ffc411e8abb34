/*
 * Builds a libGDX Skin for the game's menus from texture atlases, two bitmap fonts and a JSON skin
 * file, and keeps fixed tables of colour ramps beside it. Use goes in two steps. First, load(int)
 * disposes what the skin holds and queues every atlas and font on the skin's own AssetManager.
 * Then, once that manager has finished loading, assemble() registers the fonts and regions and
 * reads the JSON. It then fills the style objects made in the constructor, registers them by name,
 * refills the ramp arrays and sets the ready flag. The getters and the aliases at the end hand out
 * the same live arrays, which each assemble() clears and refills in place.
 */
package app.ui.skin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.SplitPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;
import com.badlogic.gdx.scenes.scene2d.ui.Tree;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;

/**
 * The game's UI skin together with its color ramps.
 */
public final class FapSkin extends Skin {
    /**
     * Created once in the constructor and reused by every load(int) call. load(int) only queues
     * paths on it, and nothing in this class calls update or finishLoading. Whoever holds the skin
     * must drive the manager to completion before assemble(), whose get calls fail for any asset
     * not yet loaded.
     */
    private final AssetManager assets;       // Assets to be loaded into this skin.

    /**
     * Both stay null until assemble() runs. There they are read back from the skin by name after
     * the JSON load, then assigned as the font of the text styles built in that method.
     */
    private BitmapFont chinaFont,            // The "demo-china-64" font.
            unifontFont;                    // The "unifont-16" font.

    /**
     * Written true only as the last statement of assemble(), so it keeps its previous value if any
     * lookup there throws first. load(int) never touches it, and setReady is the only other
     * writer.
     */
    private boolean ready;                     // Whether assemble() has finished.

    /**
     * The eleven arrays are final. assemble() clears and refills the same Array objects, so a
     * reference taken earlier from a getter sees the new contents rather than a stale copy. Within
     * each array, the order of ramps is the order of the add calls in its generator, and that
     * order is the index a caller sees.
     */
    private final Array<Array<Color>> colorRamps,         // Five-color ramps.
            shadeRamps,                     // Two-color shade ramps.
            highlightRamps,                 // Four-color highlight ramps.
            skinRamps,                      // Four-color skin-tone ramps.
            combinedRamps,                  // Highlight and shade ramps joined per index.
            pairRamps,                      // Two-color pairs.
            tintRamps,                      // Eight-color tint ramps.
            tintPairs,                      // Two-color tint pairs.
            tintSets,                       // Seventeen-color tint sets.
            brightRamps,                    // Nine-color bright ramps.
            darkRamps;                      // Eight-color dark ramps.

    /**
     * The constructor creates each base widget style empty, and assemble() fills in its drawables
     * and fonts. Because the fields are final, a later assemble() writes into these same objects,
     * so any widget already given one of them keeps pointing at the object being rewritten.
     */
    private final ScrollPane.ScrollPaneStyle scrollPaneStyle;
    private final SplitPane.SplitPaneStyle splitPaneStyle;
    private final Tree.TreeStyle treeStyle;
    private final Label.LabelStyle labelStyle;
    private final Button.ButtonStyle buttonStyle;
    private final TextButton.TextButtonStyle textButtonStyle;
    private final CheckBox.CheckBoxStyle checkBoxStyle;
    /**
     * Two separate TextFieldStyle objects that assemble() fills with identical values. Being
     * distinct, a change to a field of one does not reach the other.
     */
    private final TextField.TextFieldStyle textFieldStyle,
            altTextFieldStyle;
    private final List.ListStyle listStyle;
    private final SelectBox.SelectBoxStyle selectBoxStyle;
    private final ProgressBar.ProgressBarStyle progressBarStyle;
    private final Slider.SliderStyle sliderStyle;
    private final Window.WindowStyle windowStyle;
    private final Touchpad.TouchpadStyle touchpadStyle;
    /**
     * Filled by assemble() with the same background and title font as windowStyle, but kept as its
     * own object.
     */
    private final Window.WindowStyle windowStyleAlt;

    /**
     * Unifont counterparts of the base styles. assemble() copies the drawables of the matching
     * base style into each by reference, sets unifontFont in place of chinaFont, and registers
     * them under "fapUnifont".
     */
    private final List.ListStyle unifontListStyle;
    private final SelectBox.SelectBoxStyle unifontSelectBoxStyle;
    private final Window.WindowStyle windowStyleUnifont,                            // Window styles titled in Unifont.
            windowStyleAltUnifont;
    private final TextButton.TextButtonStyle unifontTextButtonStyle;

    /**
     * Styles for image check boxes. Each draws region-specific box images in place of the default
     * check mark and uses chinaFont for label text. Only some are given a checkboxOffDisabled
     * drawable in assemble(); for the rest that field stays null. Each is registered under its own
     * "pm-cbox-" name.
     */
    private final CheckBox.CheckBoxStyle alienCheckBox,
            armorArmsCheckBox,
    armorEnergyCheckBox,
    armorLegsCheckBox,
    armsEnergyCheckBox,
    bothDopeCheckBox,
    maleDopeCheckBox,
    predatorCheckBox,
    bothCheckBox,
    energyLegsCheckBox,
    femaleDopeCheckBox,
    femaleCheckBox,
    legsArmsCheckBox,
    likeAlienCheckBox,
    likeBothCheckBox,
    likeDopeCheckBox,
    likeFemaleCheckBox,
    likeMaleCheckBox,
    likePredatorCheckBox,
    maleCheckBox,
    skin1CheckBox,
    skin10CheckBox,
    skin11CheckBox,
    skin12CheckBox,
    skin2CheckBox,
    skin3CheckBox,
    skin4CheckBox,
    skin5CheckBox,
    skin6CheckBox,
    skin7CheckBox,
    skin8CheckBox,
    skin9CheckBox,
    glass160LockCheckBox,
            glass160CheckBox;
    /**
     * Registered as "pm-ibutton-" styles. The left and right ones get up, down and disabled
     * images, while the empty one gets only an up image.
     */
    private final ImageButton.ImageButtonStyle imageLeftButton,
            imageRightButton,
            imageEmptyButton;
    /**
     * Registered as "pm-pbar-" styles. All of them share the "pbar-background" region and differ
     * only in their knob drawables.
     */
    private final ProgressBar.ProgressBarStyle armorBarStyle,
            armsBarStyle,
            dopeBarStyle,
            energyBarStyle,
            legsBarStyle,
            skinBarStyle;

    /**
     * Only allocates; nothing is read from disk here. The implicit Skin() super call leaves the
     * skin with no resources. Every array starts empty and every style starts with no drawable or
     * font, so no style is usable until load(int), the finished asset loading and assemble() have
     * all run.
     */
    public FapSkin() {
        // The no-argument AssetManager resolves the paths later queued in load(int) as internal
        // files.
        assets = new AssetManager();
        colorRamps = new Array<Array<Color>>();
        shadeRamps = new Array<Array<Color>>();
        highlightRamps = new Array<Array<Color>>();
        skinRamps = new Array<Array<Color>>();
        combinedRamps = new Array<Array<Color>>();
        pairRamps = new Array<Array<Color>>();
        // The capacity of 20 matches the twenty ramps that addTintRamps appends, so filling it
        // once does not grow the backing array. The capacity is not a size limit.
        tintRamps = new Array<Array<Color>>(20);
        tintPairs = new Array<Array<Color>>();
        tintSets = new Array<Array<Color>>();
        brightRamps = new Array<Array<Color>>();
        darkRamps = new Array<Array<Color>>();

        // Each style object is made exactly once. assemble() only sets fields on these objects and
        // registers them, and never swaps in new ones.
        scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
        splitPaneStyle = new SplitPane.SplitPaneStyle();
        treeStyle = new Tree.TreeStyle();
        labelStyle = new Label.LabelStyle();
        buttonStyle = new Button.ButtonStyle();
        textButtonStyle = new TextButton.TextButtonStyle();
        checkBoxStyle = new CheckBox.CheckBoxStyle();
        textFieldStyle = new TextField.TextFieldStyle();
        altTextFieldStyle = new TextField.TextFieldStyle();
        listStyle = new List.ListStyle();
        selectBoxStyle = new SelectBox.SelectBoxStyle();
        progressBarStyle = new ProgressBar.ProgressBarStyle();
        sliderStyle = new Slider.SliderStyle();
        windowStyle = new Window.WindowStyle();
        touchpadStyle = new Touchpad.TouchpadStyle();
        windowStyleAlt = new Window.WindowStyle();
        // The Unifont styles start as empty objects like the rest; they get their shared drawables
        // only once assemble() has filled the matching base styles.
        unifontListStyle = new List.ListStyle();
        unifontSelectBoxStyle = new SelectBox.SelectBoxStyle();
        windowStyleUnifont = new Window.WindowStyle();
        windowStyleAltUnifont = new Window.WindowStyle();
        unifontTextButtonStyle = new TextButton.TextButtonStyle();
        // The image check box styles start blank. assemble() later assigns their font and state
        // images, then registers each one under a "pm-cbox-" name.
        alienCheckBox = new CheckBox.CheckBoxStyle();
        armorArmsCheckBox = new CheckBox.CheckBoxStyle();
        armorEnergyCheckBox = new CheckBox.CheckBoxStyle();
        armorLegsCheckBox = new CheckBox.CheckBoxStyle();
        armsEnergyCheckBox = new CheckBox.CheckBoxStyle();
        bothDopeCheckBox = new CheckBox.CheckBoxStyle();
        maleDopeCheckBox = new CheckBox.CheckBoxStyle();
        predatorCheckBox = new CheckBox.CheckBoxStyle();
        bothCheckBox = new CheckBox.CheckBoxStyle();
        energyLegsCheckBox = new CheckBox.CheckBoxStyle();
        femaleDopeCheckBox = new CheckBox.CheckBoxStyle();
        femaleCheckBox = new CheckBox.CheckBoxStyle();
        legsArmsCheckBox = new CheckBox.CheckBoxStyle();
        likeAlienCheckBox = new CheckBox.CheckBoxStyle();
        likeBothCheckBox = new CheckBox.CheckBoxStyle();
        likeDopeCheckBox = new CheckBox.CheckBoxStyle();
        likeFemaleCheckBox = new CheckBox.CheckBoxStyle();
        likeMaleCheckBox = new CheckBox.CheckBoxStyle();
        likePredatorCheckBox = new CheckBox.CheckBoxStyle();
        maleCheckBox = new CheckBox.CheckBoxStyle();
        skin1CheckBox = new CheckBox.CheckBoxStyle();
        skin10CheckBox = new CheckBox.CheckBoxStyle();
        skin11CheckBox = new CheckBox.CheckBoxStyle();
        skin12CheckBox = new CheckBox.CheckBoxStyle();
        skin2CheckBox = new CheckBox.CheckBoxStyle();
        skin3CheckBox = new CheckBox.CheckBoxStyle();
        skin4CheckBox = new CheckBox.CheckBoxStyle();
        skin5CheckBox = new CheckBox.CheckBoxStyle();
        skin6CheckBox = new CheckBox.CheckBoxStyle();
        skin7CheckBox = new CheckBox.CheckBoxStyle();
        skin8CheckBox = new CheckBox.CheckBoxStyle();
        skin9CheckBox = new CheckBox.CheckBoxStyle();
        glass160LockCheckBox = new CheckBox.CheckBoxStyle();
        glass160CheckBox = new CheckBox.CheckBoxStyle();
        // The image button styles get no background drawables in assemble(), only the images drawn
        // on the button.
        imageLeftButton = new ImageButton.ImageButtonStyle();
        imageRightButton = new ImageButton.ImageButtonStyle();
        imageEmptyButton = new ImageButton.ImageButtonStyle();

        // The six bar styles are created here, but they receive drawables only in assemble().
        armorBarStyle = new ProgressBar.ProgressBarStyle();
        armsBarStyle = new ProgressBar.ProgressBarStyle();
        dopeBarStyle = new ProgressBar.ProgressBarStyle();
        energyBarStyle = new ProgressBar.ProgressBarStyle();
        legsBarStyle = new ProgressBar.ProgressBarStyle();
        skinBarStyle = new ProgressBar.ProgressBarStyle();
    }

    /**
     * Dispose this skin and queue its assets for loading.
     */
    public final void load(int ignored) {
        // Skin.dispose() disposes each Disposable resource the skin holds from an earlier
        // assemble(), such as the two registered fonts, before the same paths are queued again. On
        // the first call nothing is registered yet. The int argument is not read.
        dispose();

        // AssetManager.load only queues a path with its type, and nothing is read until the
        // manager is updated. The sixteen paths queued here, fourteen atlases and two fonts, must
        // match exactly the paths assemble() passes to get, or that get throws.
        assets.load("skin/uiskin.atlas", TextureAtlas.class);
        assets.load("skin/fap.atlas", TextureAtlas.class);
        assets.load("skin/fap80.atlas", TextureAtlas.class);
        assets.load("player-menu/player-menu.atlas", TextureAtlas.class);
        assets.load("partner-menu/partner-menu.atlas", TextureAtlas.class);
        assets.load("head-style/head-style.atlas", TextureAtlas.class);
        assets.load("story-menu/story-menu.atlas", TextureAtlas.class);
        assets.load("court/court.atlas", TextureAtlas.class);
        assets.load("stats-popup/stats-popup.atlas", TextureAtlas.class);
        // The background and animation atlases are queued alongside the menu atlases. assemble()
        // adds all their regions to the skin in the same way.
        assets.load("background/match1/background1.atlas", TextureAtlas.class);
        assets.load("background/mch/mch.atlas", TextureAtlas.class);
        assets.load("background/tiled/backgroundTiled.atlas", TextureAtlas.class);
        assets.load("animation/human.atlas", TextureAtlas.class);
        assets.load("animation/ball.atlas", TextureAtlas.class);
        // Queue order does not matter to assemble(), which waits for nothing and fetches each
        // asset by its path.
        assets.load("bmfonts/unifont/unifont-16.fnt", BitmapFont.class);
        assets.load("bmfonts/demo-china.fnt", BitmapFont.class);
    }

    /**
     * Assemble the skin from assets.
     */
    public final void assemble() {
        // The fonts are registered before the JSON is read at the load call below. If the file
        // refers to a font by name, that name must already exist in the skin or the lookup there
        // fails.
        add("unifont-16", assets.<BitmapFont>get("bmfonts/unifont/unifont-16.fnt"), BitmapFont.class);
        add("demo-china-64", assets.<BitmapFont>get("bmfonts/demo-china.fnt"), BitmapFont.class);

        // Skin.addRegions adds every region of an atlas under its region name. A region name found
        // in more than one atlas ends up stored once, and the atlas added later replaces the
        // earlier entry. This order therefore decides which image a shared name resolves to.
        addRegions(assets.<TextureAtlas>get("skin/uiskin.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("skin/fap.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("skin/fap80.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("player-menu/player-menu.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("partner-menu/partner-menu.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("head-style/head-style.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("story-menu/story-menu.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("court/court.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("stats-popup/stats-popup.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("background/match1/background1.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("background/mch/mch.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("background/tiled/backgroundTiled.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("animation/human.atlas", TextureAtlas.class));
        addRegions(assets.<TextureAtlas>get("animation/ball.atlas", TextureAtlas.class));

        // This is Skin.load(FileHandle), not the int overload above. It reads the JSON skin and
        // adds what it defines. It runs after the fonts and regions exist, so names in the file
        // can resolve, and before the drawables below are fetched, so the JSON can also supply
        // drawables of those names.
        load(Gdx.files.internal("skin/uiskin.json"));

        // Read back by name after the JSON load. If the JSON defines a BitmapFont under either
        // name, that font is the one assigned to every style below. get throws if a name is
        // absent.
        chinaFont = get("demo-china-64", BitmapFont.class);
        unifontFont = get("unifont-16", BitmapFont.class);

        // getDrawable returns the Drawable registered under a name, or builds one from a region or
        // nine-patch of that name and registers it. It throws if neither exists. Every name used
        // from here on must therefore come from one of the atlases or the JSON.
        scrollPaneStyle.vScrollKnob = getDrawable("fap80-vscrollknob");
        scrollPaneStyle.vScroll = getDrawable("fap80-vscroll");
        scrollPaneStyle.hScrollKnob = getDrawable("fap80-hscrollknob");
        scrollPaneStyle.hScroll = getDrawable("fap80-hscroll");
        // The split pane style needs only its handle drawable, which is drawn between the two
        // panes.
        splitPaneStyle.handle = getDrawable("fap80-splitpane");

        treeStyle.minus = getDrawable("fap80-minus");
        treeStyle.plus = getDrawable("fap80-plus");

        // The label style uses unifontFont even in the "fap" set. The text button, list, select
        // box and window styles use chinaFont there instead.
        labelStyle.background = getDrawable("fap80-label-background");
        labelStyle.font = unifontFont;

        buttonStyle.up = getDrawable("fap80-button-up");
        buttonStyle.down = getDrawable("fap80-button-down");

        // Both text button styles end up pointing at the same up and down Drawable objects and
        // differ only in font. Assigning a new drawable to one style later leaves the other alone,
        // but altering the shared Drawable object itself affects both.
        textButtonStyle.up = getDrawable("fap80-button-up");
        textButtonStyle.down = getDrawable("fap80-button-down");
        textButtonStyle.font = chinaFont;
        unifontTextButtonStyle.up = textButtonStyle.up;
        unifontTextButtonStyle.down = textButtonStyle.down;
        unifontTextButtonStyle.font = unifontFont;

        // This single check box style is registered unchanged in both the "fap" and "fapUnifont"
        // sets, so its label is drawn in chinaFont under either name.
        checkBoxStyle.checkboxOn = getDrawable("fap80-check-on");
        checkBoxStyle.checkboxOff = getDrawable("fap80-check-off");
        checkBoxStyle.checkboxOffDisabled = getDrawable("fap80-check-disabled");
        checkBoxStyle.font = chinaFont;

        // The cursor drawable also serves as the selection highlight.
        textFieldStyle.cursor = getDrawable("fap80-cursor");
        textFieldStyle.selection = getDrawable("fap80-cursor");
        textFieldStyle.background = getDrawable("fap80-textfield-background");
        textFieldStyle.disabledBackground = getDrawable("fap80-textfield-disabled");
        textFieldStyle.focusedBackground = getDrawable("fap80-textfield-focused");
        textFieldStyle.font = unifontFont;
        // fontColor refers to the Color.WHITE object itself rather than to a copy of it.
        textFieldStyle.fontColor = Color.WHITE;

        // Filled field for field like textFieldStyle. Because getDrawable returns the Drawable
        // registered under each name, both styles hold the same drawable objects and the same
        // font.
        altTextFieldStyle.cursor = getDrawable("fap80-cursor");
        altTextFieldStyle.selection = getDrawable("fap80-cursor");
        altTextFieldStyle.background = getDrawable("fap80-textfield-background");
        altTextFieldStyle.disabledBackground = getDrawable("fap80-textfield-disabled");
        altTextFieldStyle.focusedBackground = getDrawable("fap80-textfield-focused");
        altTextFieldStyle.font = unifontFont;
        altTextFieldStyle.fontColor = Color.WHITE;

        // These three drawables are copied by reference into unifontListStyle below, which differs
        // only in its font.
        listStyle.background = getDrawable("fap80-list-background");
        listStyle.selection = getDrawable("fap80-list-selection");
        listStyle.down = getDrawable("fap80-list-down");
        listStyle.font = chinaFont;
        unifontListStyle.background = listStyle.background;
        unifontListStyle.selection = listStyle.selection;
        unifontListStyle.down = listStyle.down;
        unifontListStyle.font = unifontFont;

        // A select box takes its drop-down from a list style and a scroll pane style. The "fap"
        // box uses listStyle with chinaFont. The Unifont box below uses unifontListStyle, so its
        // drop-down entries are in Unifont as well as its shown value.
        selectBoxStyle.listStyle = listStyle;
        selectBoxStyle.scrollStyle = scrollPaneStyle;
        selectBoxStyle.background = getDrawable("fap80-selectbox-background");
        selectBoxStyle.font = chinaFont;
        unifontSelectBoxStyle.listStyle = unifontListStyle;
        unifontSelectBoxStyle.scrollStyle = selectBoxStyle.scrollStyle;
        unifontSelectBoxStyle.background = selectBoxStyle.background;
        unifontSelectBoxStyle.font = unifontFont;

        // The four progress bar parts are the track, the knob, and the fills drawn before and
        // after the knob.
        progressBarStyle.background = getDrawable("fap80-progressbar-background");
        progressBarStyle.knob = getDrawable("fap80-progressbar-knob");
        progressBarStyle.knobAfter = getDrawable("fap80-progressbar-knobafter");
        progressBarStyle.knobBefore = getDrawable("fap80-progressbar-knobbefore");

        // The slider style sets only knob and background; knobBefore and knobAfter stay null.
        sliderStyle.knob = getDrawable("fap80-slider-knob");
        sliderStyle.background = getDrawable("fap80-slider-background");

        // Only the two Unifont window styles get an explicit title colour. windowStyle and
        // windowStyleAlt keep whatever WindowStyle starts with.
        windowStyle.background = getDrawable("fap80-window-background");
        windowStyle.titleFont = chinaFont;
        windowStyleUnifont.background = windowStyle.background;
        windowStyleUnifont.titleFont = unifontFont;
        windowStyleUnifont.titleFontColor = Color.WHITE;

        // The touchpad style is registered unchanged under both style-set names.
        touchpadStyle.background = getDrawable("fap80-touchpad-background");
        touchpadStyle.knob = getDrawable("fap80-touchpad-knob");

        // Same background region and font as windowStyle, set on the separate alternative object.
        windowStyleAlt.background = getDrawable("fap80-window-background");
        windowStyleAlt.titleFont = chinaFont;
        windowStyleAltUnifont.background = windowStyleAlt.background;
        windowStyleAltUnifont.titleFont = unifontFont;
        windowStyleAltUnifont.titleFontColor = Color.WHITE;

        // Skin.add(name, resource) keys each entry by both the name and the resource's class. One
        // name therefore holds one style per class, and a second add of the same class under the
        // same name replaces the first. Here that applies to the two TextFieldStyle objects and
        // the two WindowStyle objects, where a lookup under "fap" returns the one added later.
        add("fap", scrollPaneStyle);
        add("fap", splitPaneStyle);
        add("fap", treeStyle);
        add("fap", labelStyle);
        add("fap", buttonStyle);
        add("fap", textButtonStyle);
        add("fap", checkBoxStyle);
        add("fap", textFieldStyle);
        add("fap", altTextFieldStyle);
        add("fap", listStyle);
        add("fap", selectBoxStyle);
        add("fap", progressBarStyle);
        add("fap", sliderStyle);
        add("fap", windowStyle);
        add("fap", touchpadStyle);
        add("fap", windowStyleAlt);

        // This set registers the same scroll pane, split pane, tree, label, button, check box,
        // text field, progress bar, slider and touchpad objects as "fap", so a change to one of
        // those shows under both names. Only the text button, list, select box and window entries
        // use Unifont variants. The same replace-by-class rule applies to the paired text field
        // and window styles.
        add("fapUnifont", scrollPaneStyle);
        add("fapUnifont", splitPaneStyle);
        add("fapUnifont", treeStyle);
        add("fapUnifont", labelStyle);
        add("fapUnifont", buttonStyle);
        add("fapUnifont", unifontTextButtonStyle);
        add("fapUnifont", checkBoxStyle);
        add("fapUnifont", textFieldStyle);
        add("fapUnifont", altTextFieldStyle);
        add("fapUnifont", unifontListStyle);
        add("fapUnifont", unifontSelectBoxStyle);
        add("fapUnifont", progressBarStyle);
        add("fapUnifont", sliderStyle);
        add("fapUnifont", windowStyleUnifont);
        add("fapUnifont", touchpadStyle);
        add("fapUnifont", windowStyleAltUnifont);

        // Each image check box gets its own off and on regions. Alien is one of those that also
        // gets a disabled region, which is drawn when the box is disabled.
        alienCheckBox.checkboxOff = getDrawable("cbox-alien-off");
        alienCheckBox.checkboxOn = getDrawable("cbox-alien-on");
        alienCheckBox.checkboxOffDisabled = getDrawable("cbox-alien-disabled");
        alienCheckBox.font = chinaFont;
        // Styles without a checkboxOffDisabled drawable fall back to their ordinary off or on
        // image when disabled.
        armorArmsCheckBox.checkboxOff = getDrawable("cbox-armor-arms-off");
        armorArmsCheckBox.checkboxOn = getDrawable("cbox-armor-arms-on");
        armorArmsCheckBox.font = chinaFont;
        armorEnergyCheckBox.checkboxOff = getDrawable("cbox-armor-energy-off");
        armorEnergyCheckBox.checkboxOn = getDrawable("cbox-armor-energy-on");
        armorEnergyCheckBox.font = chinaFont;
        armorLegsCheckBox.checkboxOff = getDrawable("cbox-armor-legs-off");
        armorLegsCheckBox.checkboxOn = getDrawable("cbox-armor-legs-on");
        armorLegsCheckBox.font = chinaFont;
        armsEnergyCheckBox.checkboxOff = getDrawable("cbox-arms-energy-off");
        armsEnergyCheckBox.checkboxOn = getDrawable("cbox-arms-energy-on");
        armsEnergyCheckBox.font = chinaFont;
        // bothDope belongs to the group with a disabled image, alongside alien and the dope,
        // like-alien, like-dope, like-predator and predator styles.
        bothDopeCheckBox.checkboxOff = getDrawable("cbox-both-dope-off");
        bothDopeCheckBox.checkboxOn = getDrawable("cbox-both-dope-on");
        bothDopeCheckBox.checkboxOffDisabled = getDrawable("cbox-both-dope-disabled");
        bothDopeCheckBox.font = chinaFont;
        bothCheckBox.checkboxOff = getDrawable("cbox-both-off");
        bothCheckBox.checkboxOn = getDrawable("cbox-both-on");
        bothCheckBox.font = chinaFont;
        energyLegsCheckBox.checkboxOff = getDrawable("cbox-energy-legs-off");
        energyLegsCheckBox.checkboxOn = getDrawable("cbox-energy-legs-on");
        energyLegsCheckBox.font = chinaFont;
        // Here the disabled drawable is assigned before off and on. Each assignment writes a
        // different field, so the order within a style has no effect.
        femaleDopeCheckBox.checkboxOffDisabled = getDrawable("cbox-female-dope-disabled");
        femaleDopeCheckBox.checkboxOff = getDrawable("cbox-female-dope-off");
        femaleDopeCheckBox.checkboxOn = getDrawable("cbox-female-dope-on");
        femaleDopeCheckBox.font = chinaFont;
        femaleCheckBox.checkboxOff = getDrawable("cbox-female-off");
        femaleCheckBox.checkboxOn = getDrawable("cbox-female-on");
        femaleCheckBox.font = chinaFont;
        legsArmsCheckBox.checkboxOff = getDrawable("cbox-legs-arms-off");
        legsArmsCheckBox.checkboxOn = getDrawable("cbox-legs-arms-on");
        legsArmsCheckBox.font = chinaFont;
        likeAlienCheckBox.checkboxOffDisabled = getDrawable("cbox-like-alien-disabled");
        likeAlienCheckBox.checkboxOff = getDrawable("cbox-like-alien-off");
        likeAlienCheckBox.checkboxOn = getDrawable("cbox-like-alien-on");
        likeAlienCheckBox.font = chinaFont;
        likeBothCheckBox.checkboxOff = getDrawable("cbox-like-both-off");
        likeBothCheckBox.checkboxOn = getDrawable("cbox-like-both-on");
        likeBothCheckBox.font = chinaFont;
        likeDopeCheckBox.checkboxOffDisabled = getDrawable("cbox-like-dope-disabled");
        likeDopeCheckBox.checkboxOff = getDrawable("cbox-like-dope-off");
        likeDopeCheckBox.checkboxOn = getDrawable("cbox-like-dope-on");
        likeDopeCheckBox.font = chinaFont;
        likeFemaleCheckBox.checkboxOff = getDrawable("cbox-like-female-off");
        likeFemaleCheckBox.checkboxOn = getDrawable("cbox-like-female-on");
        likeFemaleCheckBox.font = chinaFont;
        likeMaleCheckBox.checkboxOff = getDrawable("cbox-like-male-off");
        likeMaleCheckBox.checkboxOn = getDrawable("cbox-like-male-on");
        likeMaleCheckBox.font = chinaFont;
        likePredatorCheckBox.checkboxOffDisabled = getDrawable("cbox-like-predator-disabled");
        likePredatorCheckBox.checkboxOff = getDrawable("cbox-like-predator-off");
        likePredatorCheckBox.checkboxOn = getDrawable("cbox-like-predator-on");
        likePredatorCheckBox.font = chinaFont;
        maleDopeCheckBox.checkboxOffDisabled = getDrawable("cbox-male-dope-disabled");
        maleDopeCheckBox.checkboxOff = getDrawable("cbox-male-dope-off");
        maleDopeCheckBox.checkboxOn = getDrawable("cbox-male-dope-on");
        maleDopeCheckBox.font = chinaFont;
        maleCheckBox.checkboxOff = getDrawable("cbox-male-off");
        maleCheckBox.checkboxOn = getDrawable("cbox-male-on");
        maleCheckBox.font = chinaFont;
        // predatorCheckBox must have its font set before skin1CheckBox below reads it.
        predatorCheckBox.checkboxOffDisabled = getDrawable("cbox-predator-disabled");
        predatorCheckBox.checkboxOff = getDrawable("cbox-predator-off");
        predatorCheckBox.checkboxOn = getDrawable("cbox-predator-on");
        predatorCheckBox.font = chinaFont;
        // Copies predatorCheckBox.font, which was set to chinaFont on the line above. If this line
        // moved above that assignment, skin1's font would stay null.
        skin1CheckBox.font = predatorCheckBox.font;
        skin1CheckBox.checkboxOff = getDrawable("cbox-skin1-off");
        skin1CheckBox.checkboxOn = getDrawable("cbox-skin1-on");
        skin10CheckBox.font = chinaFont;
        // skin10 through skin12 share the single "cbox-skin-disabled" drawable. skin1 through
        // skin9 get no disabled image.
        skin10CheckBox.checkboxOffDisabled = getDrawable("cbox-skin-disabled");
        skin10CheckBox.checkboxOff = getDrawable("cbox-skin10-off");
        skin10CheckBox.checkboxOn = getDrawable("cbox-skin10-on");
        skin11CheckBox.font = chinaFont;
        skin11CheckBox.checkboxOffDisabled = getDrawable("cbox-skin-disabled");
        skin11CheckBox.checkboxOff = getDrawable("cbox-skin11-off");
        skin11CheckBox.checkboxOn = getDrawable("cbox-skin11-on");
        skin12CheckBox.font = chinaFont;
        skin12CheckBox.checkboxOffDisabled = getDrawable("cbox-skin-disabled");
        skin12CheckBox.checkboxOff = getDrawable("cbox-skin12-off");
        skin12CheckBox.checkboxOn = getDrawable("cbox-skin12-on");
        skin2CheckBox.font = chinaFont;
        skin2CheckBox.checkboxOff = getDrawable("cbox-skin2-off");
        skin2CheckBox.checkboxOn = getDrawable("cbox-skin2-on");
        skin3CheckBox.font = chinaFont;
        skin3CheckBox.checkboxOff = getDrawable("cbox-skin3-off");
        skin3CheckBox.checkboxOn = getDrawable("cbox-skin3-on");
        skin4CheckBox.font = chinaFont;
        skin4CheckBox.checkboxOff = getDrawable("cbox-skin4-off");
        skin4CheckBox.checkboxOn = getDrawable("cbox-skin4-on");
        skin5CheckBox.font = chinaFont;
        skin5CheckBox.checkboxOff = getDrawable("cbox-skin5-off");
        skin5CheckBox.checkboxOn = getDrawable("cbox-skin5-on");
        skin6CheckBox.font = chinaFont;
        skin6CheckBox.checkboxOff = getDrawable("cbox-skin6-off");
        skin6CheckBox.checkboxOn = getDrawable("cbox-skin6-on");
        skin7CheckBox.font = chinaFont;
        skin7CheckBox.checkboxOff = getDrawable("cbox-skin7-off");
        skin7CheckBox.checkboxOn = getDrawable("cbox-skin7-on");
        skin8CheckBox.font = chinaFont;
        skin8CheckBox.checkboxOff = getDrawable("cbox-skin8-off");
        skin8CheckBox.checkboxOn = getDrawable("cbox-skin8-on");
        skin9CheckBox.font = chinaFont;
        skin9CheckBox.checkboxOff = getDrawable("cbox-skin9-off");
        skin9CheckBox.checkboxOn = getDrawable("cbox-skin9-on");
        // The lock style pairs its own off, on and disabled regions with chinaFont, like the other
        // image check boxes.
        glass160LockCheckBox.font = chinaFont;
        glass160LockCheckBox.checkboxOffDisabled = getDrawable("cbox-glass160lock-disabled");
        glass160LockCheckBox.checkboxOff = getDrawable("cbox-glass160lock-off");
        glass160LockCheckBox.checkboxOn = getDrawable("cbox-glass160lock-on");
        glass160CheckBox.font = chinaFont;
        // All three states draw the same "empty-160x160" region, so this box looks identical
        // whether checked, unchecked or disabled.
        glass160CheckBox.checkboxOffDisabled = getDrawable("empty-160x160");
        glass160CheckBox.checkboxOff = getDrawable("empty-160x160");
        glass160CheckBox.checkboxOn = getDrawable("empty-160x160");
        // For an ImageButtonStyle these fields are the image drawn on the button. No up or down
        // background is set, so only the image is drawn.
        imageLeftButton.imageUp = getDrawable("ibutton-left-up");
        imageLeftButton.imageDown = getDrawable("ibutton-left-down");
        imageLeftButton.imageDisabled = getDrawable("ibutton-left-disabled");
        imageRightButton.imageUp = getDrawable("ibutton-right-up");
        imageRightButton.imageDown = getDrawable("ibutton-right-down");
        imageRightButton.imageDisabled = getDrawable("ibutton-right-disabled");
        // The empty button has only imageUp, so ImageButton shows that same image when pressed or
        // disabled.
        imageEmptyButton.imageUp = getDrawable("empty-160x160");

        // Each bar has its own knob and before-knob fill, while all of them share
        // "pbar-background" and "pbar-knobafter". The before-knob fill is drawn from the start of
        // the bar up to the current value.
        armorBarStyle.knob = getDrawable("pbar-armor-knob");
        armorBarStyle.knobBefore = getDrawable("pbar-armor-knobbefore");
        armorBarStyle.background = getDrawable("pbar-background");
        armorBarStyle.knobAfter = getDrawable("pbar-knobafter");
        armsBarStyle.knob = getDrawable("pbar-arms-knob");
        armsBarStyle.knobBefore = getDrawable("pbar-arms-knobbefore");
        armsBarStyle.background = getDrawable("pbar-background");
        armsBarStyle.knobAfter = getDrawable("pbar-knobafter");
        dopeBarStyle.knob = getDrawable("pbar-dope-knob");
        dopeBarStyle.knobBefore = getDrawable("pbar-dope-knobbefore");
        dopeBarStyle.background = getDrawable("pbar-background");
        dopeBarStyle.knobAfter = getDrawable("pbar-knobafter");
        energyBarStyle.knob = getDrawable("pbar-energy-knob");
        energyBarStyle.knobBefore = getDrawable("pbar-energy-knobbefore");
        energyBarStyle.background = getDrawable("pbar-background");
        energyBarStyle.knobAfter = getDrawable("pbar-knobafter");
        legsBarStyle.knob = getDrawable("pbar-legs-knob");
        legsBarStyle.knobBefore = getDrawable("pbar-legs-knobbefore");
        legsBarStyle.background = getDrawable("pbar-background");
        legsBarStyle.knobAfter = getDrawable("pbar-knobafter");
        // The skin bar sets only knobBefore and background. Its knob and knobAfter stay null and
        // are not drawn.
        skinBarStyle.knobBefore = getDrawable("pbar-skin-knobbefore");
        skinBarStyle.background = getDrawable("pbar-background");

        // Every "pm-" name is used once per style class, so none of these registrations replaces
        // another.
        add("pm-cbox-alien", alienCheckBox);
        add("pm-cbox-armor-arms", armorArmsCheckBox);
        add("pm-cbox-armor-energy", armorEnergyCheckBox);
        add("pm-cbox-armor-legs", armorLegsCheckBox);
        add("pm-cbox-arms-energy", armsEnergyCheckBox);
        add("pm-cbox-both-dope", bothDopeCheckBox);
        add("pm-cbox-male-dope", maleDopeCheckBox);
        add("pm-cbox-predator", predatorCheckBox);
        add("pm-cbox-both", bothCheckBox);
        add("pm-cbox-energy-legs", energyLegsCheckBox);
        add("pm-cbox-female-dope", femaleDopeCheckBox);
        add("pm-cbox-female", femaleCheckBox);
        add("pm-cbox-legs-arms", legsArmsCheckBox);
        add("pm-cbox-like-alien", likeAlienCheckBox);
        add("pm-cbox-like-both", likeBothCheckBox);
        add("pm-cbox-like-dope", likeDopeCheckBox);
        add("pm-cbox-like-female", likeFemaleCheckBox);
        add("pm-cbox-like-male", likeMaleCheckBox);
        add("pm-cbox-like-predator", likePredatorCheckBox);
        add("pm-cbox-male", maleCheckBox);
        add("pm-cbox-skin1", skin1CheckBox);
        add("pm-cbox-skin10", skin10CheckBox);
        add("pm-cbox-skin11", skin11CheckBox);
        add("pm-cbox-skin12", skin12CheckBox);
        add("pm-cbox-skin2", skin2CheckBox);
        add("pm-cbox-skin3", skin3CheckBox);
        add("pm-cbox-skin4", skin4CheckBox);
        add("pm-cbox-skin5", skin5CheckBox);
        add("pm-cbox-skin6", skin6CheckBox);
        add("pm-cbox-skin7", skin7CheckBox);
        add("pm-cbox-skin8", skin8CheckBox);
        add("pm-cbox-skin9", skin9CheckBox);
        add("pm-cbox-glass160lock", glass160LockCheckBox);
        add("pm-cbox-glass160", glass160CheckBox);
        add("pm-ibutton-left", imageLeftButton);
        add("pm-ibutton-right", imageRightButton);
        add("pm-ibutton-empty-160x160", imageEmptyButton);
        add("pm-pbar-armor", armorBarStyle);
        add("pm-pbar-arms", armsBarStyle);
        add("pm-pbar-dope", dopeBarStyle);
        add("pm-pbar-energy", energyBarStyle);
        add("pm-pbar-legs", legsBarStyle);
        add("pm-pbar-skin", skinBarStyle);

        // Every generator appends and none clears its array first, so the arrays are cleared
        // here. A second assemble() then leaves the same counts as the first.
        colorRamps.clear();
        shadeRamps.clear();
        highlightRamps.clear();
        skinRamps.clear();
        combinedRamps.clear();
        pairRamps.clear();
        tintRamps.clear();
        tintPairs.clear();
        tintSets.clear();
        brightRamps.clear();
        darkRamps.clear();
        // generateRamps runs as one call. It fills the highlight and shade ramps before building
        // combinedRamps from them, then adds the bright and dark ramps. The four generators after
        // it fill independent arrays, so their order among themselves does not matter.
        generateRamps();
        generatePairRamps();
        generateTintRamps();
        generateTintPairs();
        generateTintSets();

        // The same JSON is read a second time, now after the code-built styles are registered.
        // Because add replaces entries by name and class, anything the file defines with the same
        // name and class as a style above takes that style's place.
        load(Gdx.files.internal("skin/uiskin.json"));

        // Reached only if every get and getDrawable call above succeeded.
        ready = true;
    }

    /** Set whether this skin counts as loaded and processed. */
    public final void setReady(boolean ready) {
        // Nothing else in this class sets the flag to false, so this setter is the only way to
        // clear it after a successful assemble().
        this.ready = ready;
    }

    /**
     * Add the predefined dark color ramps.
     */
    public final void addDarkRamps() {
        // Builds twelve eight-colour ramps, each starting with white. Color.valueOf parses each
        // RRGGBBAA hex string into a new Color object, so no two ramps share a Color object even
        // where the hex strings repeat.
        Array<Color> r0 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("2b0000ff"),
                Color.valueOf("800000ff"),
                Color.valueOf("ff0000ff"),
                Color.valueOf("ffd5d5ff"),
                Color.valueOf("ff6600ff"),
                Color.valueOf("2b1100ff"),
                Color.valueOf("ffcc00ff")
        });
        Array<Color> r1 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("2b2200ff"),
                Color.valueOf("806600ff"),
                Color.valueOf("ffcc00ff"),
                Color.valueOf("fff6d5ff"),
                Color.valueOf("ff6600ff"),
                Color.valueOf("2b1100ff"),
                Color.valueOf("ccff00ff")
        });
        Array<Color> r2 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("222b00ff"),
                Color.valueOf("668000ff"),
                Color.valueOf("ccff00ff"),
                Color.valueOf("f6ffd5ff"),
                Color.valueOf("66ff00ff"),
                Color.valueOf("112b00ff"),
                Color.valueOf("00ff00ff")
        });
        Array<Color> r3 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("00222bff"),
                Color.valueOf("006680ff"),
                Color.valueOf("00ccffff"),
                Color.valueOf("d5f6ffff"),
                Color.valueOf("0000ffff"),
                Color.valueOf("00002bff"),
                Color.valueOf("00ffccff")
        });
        Array<Color> r4 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("00002bff"),
                Color.valueOf("000080ff"),
                Color.valueOf("0000ffff"),
                Color.valueOf("d5d5ffff"),
                Color.valueOf("6600ffff"),
                Color.valueOf("11002bff"),
                Color.valueOf("cc00ffff")
        });
        // r5 and rB hold greys in entries 1 to 4, where the other ramps hold one coloured series.
        Array<Color> r5 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("161616ff"),
                Color.valueOf("404040ff"),
                Color.valueOf("808080ff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("0000ffff"),
                Color.valueOf("000000ff"),
                Color.valueOf("ff0000ff")
        });
        Array<Color> r6 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("2b0000ff"),
                Color.valueOf("550000ff"),
                Color.valueOf("800000ff"),
                Color.valueOf("ff0000ff"),
                Color.valueOf("ff6600ff"),
                Color.valueOf("2b1100ff"),
                Color.valueOf("ffcc00ff")
        });
        Array<Color> r7 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("2b2200ff"),
                Color.valueOf("554400ff"),
                Color.valueOf("806600ff"),
                Color.valueOf("ffcc00ff"),
                Color.valueOf("ff6600ff"),
                Color.valueOf("2b1100ff"),
                Color.valueOf("ccff00ff")
        });
        Array<Color> r8 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("222b00ff"),
                Color.valueOf("445500ff"),
                Color.valueOf("668000ff"),
                Color.valueOf("ccff00ff"),
                Color.valueOf("66ff00ff"),
                Color.valueOf("112b00ff"),
                Color.valueOf("00ff00ff")
        });
        Array<Color> r9 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("00222bff"),
                Color.valueOf("004455ff"),
                Color.valueOf("006680ff"),
                Color.valueOf("00ccffff"),
                Color.valueOf("0000ffff"),
                Color.valueOf("00002bff"),
                Color.valueOf("00ffccff")
        });
        Array<Color> rA = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("00002bff"),
                Color.valueOf("000055ff"),
                Color.valueOf("000080ff"),
                Color.valueOf("0000ffff"),
                Color.valueOf("6600ffff"),
                Color.valueOf("11002bff"),
                Color.valueOf("cc00ffff")
        });
        Array<Color> rB = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("161616ff"),
                Color.valueOf("2b2b2bff"),
                Color.valueOf("404040ff"),
                Color.valueOf("808080ff"),
                Color.valueOf("ff0000ff"),
                Color.valueOf("2b0000ff"),
                Color.valueOf("ff0066ff")
        });

        // Three four-argument add calls push the ramps in name order, so r0 is index 0, rA is
        // index 10 and rB is index 11.
        darkRamps.add(r0, r1, r2, r3);
        darkRamps.add(r4, r5, r6, r7);
        darkRamps.add(r8, r9, rA, rB);
    }

    /**
     * Add the predefined bright color ramps.
     */
    public final void addBrightRamps() {
        // Builds twelve nine-colour ramps, and in every one of them the last two entries are
        // white.
        Array<Color> r0 = new Array<Color>(new Color[] {
                Color.valueOf("800000ff"),
                Color.valueOf("550000ff"),
                Color.valueOf("aa0000ff"),
                Color.valueOf("d40000ff"),
                Color.valueOf("ff0000ff"),
                Color.valueOf("ffaaaaff"),
                Color.valueOf("ffd5d5ff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> r1 = new Array<Color>(new Color[] {
                Color.valueOf("806600ff"),
                Color.valueOf("554400ff"),
                Color.valueOf("aa8800ff"),
                Color.valueOf("d4aa00ff"),
                Color.valueOf("ffcc00ff"),
                Color.valueOf("ffeeaaff"),
                Color.valueOf("fff6d5ff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> r2 = new Array<Color>(new Color[] {
                Color.valueOf("668000ff"),
                Color.valueOf("445500ff"),
                Color.valueOf("88aa00ff"),
                Color.valueOf("aad400ff"),
                Color.valueOf("ccff00ff"),
                Color.valueOf("eeffaaff"),
                Color.valueOf("f6ffd5ff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> r3 = new Array<Color>(new Color[] {
                Color.valueOf("006680ff"),
                Color.valueOf("004455ff"),
                Color.valueOf("0088aaff"),
                Color.valueOf("00aad4ff"),
                Color.valueOf("00ccffff"),
                Color.valueOf("aaeeffff"),
                Color.valueOf("d5f6ffff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> r4 = new Array<Color>(new Color[] {
                Color.valueOf("000080ff"),
                Color.valueOf("000055ff"),
                Color.valueOf("0000aaff"),
                Color.valueOf("0000d4ff"),
                Color.valueOf("0000ffff"),
                Color.valueOf("aaaaffff"),
                Color.valueOf("d5d5ffff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> r5 = new Array<Color>(new Color[] {
                Color.valueOf("800066ff"),
                Color.valueOf("550044ff"),
                Color.valueOf("aa0088ff"),
                Color.valueOf("d400aaff"),
                Color.valueOf("ff00ccff"),
                Color.valueOf("ffaaeeff"),
                Color.valueOf("ffd5f6ff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        // From r6 on, entry 0 is the darkest value and entry 1 is a light accent, unlike r0 to r5,
        // which start with a mid value.
        Array<Color> r6 = new Array<Color>(new Color[] {
                Color.valueOf("2b0000ff"),
                Color.valueOf("ff2a2aff"),
                Color.valueOf("550000ff"),
                Color.valueOf("800000ff"),
                Color.valueOf("aa0000ff"),
                Color.valueOf("d40000ff"),
                Color.valueOf("ff0000ff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> r7 = new Array<Color>(new Color[] {
                Color.valueOf("2b2200ff"),
                Color.valueOf("ffd42aff"),
                Color.valueOf("554400ff"),
                Color.valueOf("806600ff"),
                Color.valueOf("aa8800ff"),
                Color.valueOf("d4aa00ff"),
                Color.valueOf("ffcc00ff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> r8 = new Array<Color>(new Color[] {
                Color.valueOf("222b00ff"),
                Color.valueOf("d4ff2aff"),
                Color.valueOf("445500ff"),
                Color.valueOf("668000ff"),
                Color.valueOf("88aa00ff"),
                Color.valueOf("aad400ff"),
                Color.valueOf("ccff00ff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> r9 = new Array<Color>(new Color[] {
                Color.valueOf("00222bff"),
                Color.valueOf("2ad4ffff"),
                Color.valueOf("004455ff"),
                Color.valueOf("006680ff"),
                Color.valueOf("0088aaff"),
                Color.valueOf("00aad4ff"),
                Color.valueOf("00ccffff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> rA = new Array<Color>(new Color[] {
                Color.valueOf("00002bff"),
                Color.valueOf("2a2affff"),
                Color.valueOf("000055ff"),
                Color.valueOf("000080ff"),
                Color.valueOf("0000aaff"),
                Color.valueOf("0000d4ff"),
                Color.valueOf("0000ffff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });
        Array<Color> rB = new Array<Color>(new Color[] {
                Color.valueOf("2b0022ff"),
                Color.valueOf("ff2ad4ff"),
                Color.valueOf("550044ff"),
                Color.valueOf("800066ff"),
                Color.valueOf("aa0088ff"),
                Color.valueOf("d400aaff"),
                Color.valueOf("ff00ccff"),
                Color.valueOf("ffffffff"),
                Color.valueOf("ffffffff")
        });

        // The same layout as darkRamps: r0 to rB at indices 0 to 11. Bright ramps play no part in
        // combinedRamps.
        brightRamps.add(r0, r1, r2, r3);
        brightRamps.add(r4, r5, r6, r7);
        brightRamps.add(r8, r9, rA, rB);
    }

    /**
     * Generate the tint ramps for this skin.
     */
    public final void generateTintRamps() {
        // Only delegates. Calling it again without clearing tintRamps appends twenty more ramps
        // after the first twenty.
        addTintRamps();
    }

    /**
     * Add the predefined tint ramps.
     */
    public final void addTintRamps() {
        // Adds twenty eight-colour ramps, tA to tT. In every ramp, entry 6 is 7f7f7fff and entry 7
        // is ffffffff. Entries 3 to 5 are white except in tO (black), tS (red) and tT (01ffceff).
        // These colours go through ColorUtilKt.parseHexColor, not Color.valueOf as in the other
        // tables.
        Array<Color> tA = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ff0000ff"),
                ColorUtilKt.parseHexColor("00ff00ff"),
                ColorUtilKt.parseHexColor("0000ffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        // Each ramp is appended right after it is built, so its index is its place in this method:
        // tA is 0, tB is 1, and so on up to tT at 19.
        tintRamps.add(tA);
        Array<Color> tB = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ff0000ff"),
                ColorUtilKt.parseHexColor("0084ffff"),
                ColorUtilKt.parseHexColor("00ff80ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tB);
        Array<Color> tC = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ff7700ff"),
                ColorUtilKt.parseHexColor("000dffff"),
                ColorUtilKt.parseHexColor("00fff7ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tC);
        Array<Color> tD = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ffee00ff"),
                ColorUtilKt.parseHexColor("6a00ffff"),
                ColorUtilKt.parseHexColor("0091ffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tD);
        Array<Color> tE = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("84ff00ff"),
                ColorUtilKt.parseHexColor("f700ffff"),
                ColorUtilKt.parseHexColor("0004ffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tE);
        Array<Color> tF = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("00ff51ff"),
                ColorUtilKt.parseHexColor("ff0026ff"),
                ColorUtilKt.parseHexColor("7b00ffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tF);
        Array<Color> tG = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("01ffbbff"),
                ColorUtilKt.parseHexColor("ff4501ff"),
                ColorUtilKt.parseHexColor("e601ffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tG);
        Array<Color> tH = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("02f2ffff"),
                ColorUtilKt.parseHexColor("ff9a02ff"),
                ColorUtilKt.parseHexColor("ff02c4ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tH);
        Array<Color> tI = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("049bffff"),
                ColorUtilKt.parseHexColor("fff204ff"),
                ColorUtilKt.parseHexColor("ff046dff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tI);
        Array<Color> tJ = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("024affff"),
                ColorUtilKt.parseHexColor("bcff02ff"),
                ColorUtilKt.parseHexColor("ff021bff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tJ);
        Array<Color> tK = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("6d0bffff"),
                ColorUtilKt.parseHexColor("17ff0bff"),
                ColorUtilKt.parseHexColor("ff990bff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tK);
        Array<Color> tL = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ff00e1ff"),
                ColorUtilKt.parseHexColor("00ffaaff"),
                ColorUtilKt.parseHexColor("b3ff00ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tL);
        Array<Color> tM = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ff0073ff"),
                ColorUtilKt.parseHexColor("00e6ffff"),
                ColorUtilKt.parseHexColor("44ff00ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tM);
        Array<Color> tN = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ff7b00ff"),
                ColorUtilKt.parseHexColor("fffb00ff"),
                ColorUtilKt.parseHexColor("ff0004ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tN);
        // tO is the only ramp here with black in entries 3 to 5, while its first three entries are
        // bright colours like the others'.
        Array<Color> tO = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ddff00ff"),
                ColorUtilKt.parseHexColor("5eff00ff"),
                ColorUtilKt.parseHexColor("ffa200ff"),
                ColorUtilKt.parseHexColor("000000ff"),
                ColorUtilKt.parseHexColor("000000ff"),
                ColorUtilKt.parseHexColor("000000ff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tO);
        Array<Color> tP = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("02f2ffff"),
                ColorUtilKt.parseHexColor("027cffff"),
                ColorUtilKt.parseHexColor("02ff89ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tP);
        Array<Color> tQ = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ff002bff"),
                ColorUtilKt.parseHexColor("ff5500ff"),
                ColorUtilKt.parseHexColor("ff00aaff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tQ);
        Array<Color> tR = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("0bde00ff"),
                ColorUtilKt.parseHexColor("00db63ff"),
                ColorUtilKt.parseHexColor("78db00ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tR);
        // tS and tT reverse the usual layout. Entries 0 to 2 are black and entries 3 to 5 hold the
        // one repeated colour.
        Array<Color> tS = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("000000ff"),
                ColorUtilKt.parseHexColor("000000ff"),
                ColorUtilKt.parseHexColor("000000ff"),
                ColorUtilKt.parseHexColor("ff0000ff"),
                ColorUtilKt.parseHexColor("ff0000ff"),
                ColorUtilKt.parseHexColor("ff0000ff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tS);
        Array<Color> tT = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("000000ff"),
                ColorUtilKt.parseHexColor("000000ff"),
                ColorUtilKt.parseHexColor("000000ff"),
                ColorUtilKt.parseHexColor("01ffceff"),
                ColorUtilKt.parseHexColor("01ffceff"),
                ColorUtilKt.parseHexColor("01ffceff"),
                ColorUtilKt.parseHexColor("7f7f7fff"),
                ColorUtilKt.parseHexColor("ffffffff")
        });
        tintRamps.add(tT);
    }

    /**
     * Generate initial pairs of tints for this skin.
     */
    public final void generateTintPairs() {
        // Only delegates. Each call appends one more pair, so the array holds exactly one entry
        // only when the array was cleared first, as assemble() does.
        addTintPairs();
    }

    /**
     * Add the predefined pairs of tints.
     */
    public final void addTintPairs() {
        // A single two-colour pair, which sits at index 0 after assemble().
        Array<Color> tA = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ff0000ff"),
                ColorUtilKt.parseHexColor("00ff00ff")
        });
        tintPairs.add(tA);
    }

    /**
     * Generate color pairs for this skin.
     */
    public final void generatePairRamps() {
        // Only delegates to addPairRamps, which appends twelve pairs.
        addPairRamps();
    }

    /**
     * Add the predefined color pairs.
     */
    public final void addPairRamps() {
        // Twelve two-colour pairs named pairRC. The three add calls below place row R, column C at
        // index R * 4 + C, so pair12 is index 6 and pair23 is index 11.
        Array<Color> pair00 = new Array<Color>(new Color[] {
                Color.valueOf("2d4b87ff"),
                Color.valueOf("cdf0ffff")
        });
        Array<Color> pair01 = new Array<Color>(new Color[] {
                Color.valueOf("2d6687ff"),
                Color.valueOf("00fefbff")
        });
        Array<Color> pair02 = new Array<Color>(new Color[] {
                Color.valueOf("2d8749ff"),
                Color.valueOf("003c29ff")
        });
        Array<Color> pair03 = new Array<Color>(new Color[] {
                Color.valueOf("f000dcff"),
                Color.valueOf("fffecdff")
        });
        Array<Color> pair10 = new Array<Color>(new Color[] {
                Color.valueOf("b40000ff"),
                Color.valueOf("fffecdff")
        });
        Array<Color> pair11 = new Array<Color>(new Color[] {
                Color.valueOf("87492dff"),
                Color.valueOf("fead00ff")
        });
        Array<Color> pair12 = new Array<Color>(new Color[] {
                Color.valueOf("ff00b4ff"),
                Color.valueOf("872d4bff")
        });
        Array<Color> pair13 = new Array<Color>(new Color[] {
                Color.valueOf("fc00ffff"),
                Color.valueOf("872d66ff")
        });
        Array<Color> pair20 = new Array<Color>(new Color[] {
                Color.valueOf("ffffffff"),
                Color.valueOf("fb00feff")
        });
        Array<Color> pair21 = new Array<Color>(new Color[] {
                Color.valueOf("00ff9cff"),
                Color.valueOf("2d8786ff")
        });
        Array<Color> pair22 = new Array<Color>(new Color[] {
                Color.valueOf("ff9c00ff"),
                Color.valueOf("f3f2d9ff")
        });
        Array<Color> pair23 = new Array<Color>(new Color[] {
                Color.valueOf("40be8dff"),
                Color.valueOf("cdffecff")
        });

        // The row order of these calls fixes the indices: pair00 to pair03 take 0 to 3, pair10 to
        // pair13 take 4 to 7, and pair20 to pair23 take 8 to 11.
        pairRamps.add(pair00, pair01, pair02, pair03);
        pairRamps.add(pair10, pair11, pair12, pair13);
        pairRamps.add(pair20, pair21, pair22, pair23);
    }

    /**
     * Generate initial tint sets for this skin.
     */
    public final void generateTintSets() {
        // Only delegates to addTintSets, which appends one set.
        addTintSets();
    }

    /**
     * Add the predefined tint sets.
     */
    public final void addTintSets() {
        // One seventeen-colour set, which sits at index 0 after assemble(). Its fourth string,
        // e6dbb388, is the only one not ending in ff. 0000ffff appears several times, at positions
        // 4 to 7, 11, 12 and 16.
        Array<Color> tA = new Array<Color>(new Color[] {
                ColorUtilKt.parseHexColor("ffff00ff"),
                ColorUtilKt.parseHexColor("00ff00ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("e6dbb388"),
                ColorUtilKt.parseHexColor("0000ffff"),
                ColorUtilKt.parseHexColor("0000ffff"),
                ColorUtilKt.parseHexColor("0000ffff"),
                ColorUtilKt.parseHexColor("0000ffff"),
                ColorUtilKt.parseHexColor("000044ff"),
                ColorUtilKt.parseHexColor("000088ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("0000ffff"),
                ColorUtilKt.parseHexColor("0000ffff"),
                ColorUtilKt.parseHexColor("000044ff"),
                ColorUtilKt.parseHexColor("000088ff"),
                ColorUtilKt.parseHexColor("ffffffff"),
                ColorUtilKt.parseHexColor("0000ffff")
        });
        tintSets.add(tA);
    }

    /** Return the array of bright ramps. */
    public final Array<Array<Color>> getBrightRamps() {
        // Returns the live array, not a copy. Changes a caller makes are seen by every other user,
        // and the next assemble() empties and refills this same object.
        return brightRamps;
    }

    /** Return the asset manager. */
    public final AssetManager getAssets() {
        // The same manager that load(int) queues on. Loading must be finished through it before
        // assemble() is called.
        return assets;
    }

    /** Return the array of tint ramps. */
    public final Array<Array<Color>> getTintRamps() {
        // The live array of twenty tint ramps, shared with getColorTable().
        return tintRamps;
    }

    /** Return the array of tint pairs. */
    public final Array<Array<Color>> getTintPairs() {
        // The live array holding the one tint pair.
        return tintPairs;
    }

    /** Return the array of color pairs. */
    public final Array<Array<Color>> getPairRamps() {
        // The live array of twelve pairs, shared with getFacePalette() and getChoiceIndex().
        return pairRamps;
    }

    /** Return the array of tint sets. */
    public final Array<Array<Color>> getTintSets() {
        // The live array holding the one tint set, shared with getColorSets().
        return tintSets;
    }

    /** Return the array of combined ramps. */
    public final Array<Array<Color>> getCombinedRamps() {
        // Twelve eight-colour ramps built in generateRamps, whose Color objects are those of
        // highlightRamps and shadeRamps.
        return combinedRamps;
    }

    /** Return the array of skin ramps. */
    public final Array<Array<Color>> getSkinRamps() {
        // The live array of twelve skin ramps, shared with the two ear-colour aliases.
        return skinRamps;
    }

    /** Return the array of color ramps. */
    public final Array<Array<Color>> getColorRamps() {
        // Fifty-three five-colour ramps, also returned by four aliases at the end.
        return colorRamps;
    }

    /** Return the array of highlight ramps. */
    public final Array<Array<Color>> getHighlightRamps() {
        // Twelve four-colour ramps, whose Color objects also appear inside combinedRamps.
        return highlightRamps;
    }

    /** Return the array of dark ramps. */
    public final Array<Array<Color>> getDarkRamps() {
        // Twelve eight-colour ramps, also returned by getPredator_head_colors().
        return darkRamps;
    }

    /** Return whether this skin has been loaded and processed. */
    public final boolean isReady() {
        // True from the end of a successful assemble() until setReady(false) is called. load(int)
        // leaves it unchanged.
        return ready;
    }

    /**
     * Generate the color, highlight, shade, skin, combined, bright and dark ramps.
     */
    public final void generateRamps() {
        // The four add calls must come before the loop, which reads highlightRamps and shadeRamps.
        // The loop pairs the two by index, so shadeRamps.get(ramp) needs a shade ramp for every
        // highlight index; both tables have twelve.
        addColorRamps();
        addHighlightRamps();
        addShadeRamps();
        addSkinRamps();

        // Each combined ramp is a highlight ramp, its first two colors again, then the shade ramp of the same index.
        for (int ramp = 0, rampCount = highlightRamps.size; ramp < rampCount; ramp++) {
            // For index 0, the ramp is highlight d2bbb3, ddd2c9, f4e1dc and e4f0e6, then d2bbb3
            // and ddd2c9 again, then shade e7d1bf and ffdbd1: eight colours. The entries are the
            // same Color objects as in the source ramps, not copies, so entries 0 and 4 of a
            // combined ramp are one object.
            Array<Color> rampArray = new Array<Color>();

            for (int color = 0, colorCount = highlightRamps.get(ramp).size; color < colorCount; color++) {
                rampArray.add(highlightRamps.get(ramp).get(color));
            }
            // Repeats entries 0 and 1, which needs every highlight ramp to have at least two
            // colours; each has four.
            for (int color = 0; color < 2; color++) {
                rampArray.add(highlightRamps.get(ramp).get(color));
            }
            for (int color = 0, colorCount = shadeRamps.get(ramp).size; color < colorCount; color++) {
                rampArray.add(shadeRamps.get(ramp).get(color));
            }

            // After the loop, combinedRamps holds twelve ramps, one per highlight index.
            combinedRamps.add(rampArray);
        }

        // Add predefined hand-selected color ramps...
        addBrightRamps();
        addDarkRamps();
    }

    /**
     * Generate skin-tone ramps from the hand-selected skin tones defined in this method.
     */
    public final void addSkinRamps() {
        // Twelve four-colour ramps whose first and last colours are equal. Ramp i holds the values
        // of highlight ramp i's entries 2, 0, 1 and 2, parsed again as separate Color objects, so
        // editing a highlight colour does not change a skin ramp. For r0 that gives f4e1dc,
        // d2bbb3, ddd2c9, f4e1dc.
        Array<Color> r0 = new Array<Color>(new Color[] {
                Color.valueOf("f4e1dcff"),
                Color.valueOf("d2bbb3ff"),
                Color.valueOf("ddd2c9ff"),
                Color.valueOf("f4e1dcff")
        });
        Array<Color> r1 = new Array<Color>(new Color[] {
                Color.valueOf("fef1e8ff"),
                Color.valueOf("cbb197ff"),
                Color.valueOf("dac8b2ff"),
                Color.valueOf("fef1e8ff")
        });
        Array<Color> r2 = new Array<Color>(new Color[] {
                Color.valueOf("ffe7faff"),
                Color.valueOf("cc9f87ff"),
                Color.valueOf("dabfb0ff"),
                Color.valueOf("ffe7faff")
        });
        Array<Color> r3 = new Array<Color>(new Color[] {
                Color.valueOf("fde8feff"),
                Color.valueOf("a87a58ff"),
                Color.valueOf("c09a7cff"),
                Color.valueOf("fde8feff")
        });
        Array<Color> r4 = new Array<Color>(new Color[] {
                Color.valueOf("eee0daff"),
                Color.valueOf("9d7d53ff"),
                Color.valueOf("bd977cff"),
                Color.valueOf("eee0daff")
        });
        Array<Color> r5 = new Array<Color>(new Color[] {
                Color.valueOf("f5d9cdff"),
                Color.valueOf("8b664bff"),
                Color.valueOf("c6a48bff"),
                Color.valueOf("f5d9cdff")
        });
        Array<Color> r6 = new Array<Color>(new Color[] {
                Color.valueOf("f4e3e9ff"),
                Color.valueOf("6e4b35ff"),
                Color.valueOf("896c4bff"),
                Color.valueOf("f4e3e9ff")
        });
        Array<Color> r7 = new Array<Color>(new Color[] {
                Color.valueOf("fde6f6ff"),
                Color.valueOf("644131ff"),
                Color.valueOf("956b58ff"),
                Color.valueOf("fde6f6ff")
        });
        Array<Color> r8 = new Array<Color>(new Color[] {
                Color.valueOf("fbe8faff"),
                Color.valueOf("4c2e24ff"),
                Color.valueOf("614944ff"),
                Color.valueOf("fbe8faff")
        });
        Array<Color> r9 = new Array<Color>(new Color[] {
                Color.valueOf("aade87ff"),
                Color.valueOf("447821ff"),
                Color.valueOf("71c837ff"),
                Color.valueOf("aade87ff")
        });
        Array<Color> rA = new Array<Color>(new Color[] {
                Color.valueOf("de8787ff"),
                Color.valueOf("782121ff"),
                Color.valueOf("c83737ff"),
                Color.valueOf("de8787ff")
        });
        Array<Color> rB = new Array<Color>(new Color[] {
                Color.valueOf("87c4deff"),
                Color.valueOf("215e78ff"),
                Color.valueOf("379dc8ff"),
                Color.valueOf("87c4deff")
        });

        // r0 to rB land at indices 0 to 11, the same indices their matching highlight ramps use.
        skinRamps.add(r0, r1, r2, r3);
        skinRamps.add(r4, r5, r6, r7);
        skinRamps.add(r8, r9, rA, rB);
    }

    /**
     * Generate color ramps from the main hand-selected colors defined in this method.
     */
    public final void addColorRamps() {
        // Each of the fifty-three five-colour ramps built here repeats one value in entries 0 and
        // 1, as two separate Color objects, followed by three further colours.
        Array<Color> r0 = new Array<Color>(new Color[] {
                Color.valueOf("d3005bff"),
                Color.valueOf("d3005bff"),
                Color.valueOf("ff0066ff"),
                Color.valueOf("f9348aff"),
                Color.valueOf("fe61a6ff")
        });
        Array<Color> r1 = new Array<Color>(new Color[] {
                Color.valueOf("fc4a06ff"),
                Color.valueOf("fc4a06ff"),
                Color.valueOf("fe691aff"),
                Color.valueOf("fb9801ff"),
                Color.valueOf("f4b332ff")
        });
        Array<Color> r2 = new Array<Color>(new Color[] {
                Color.valueOf("91aa00ff"),
                Color.valueOf("91aa00ff"),
                Color.valueOf("a5df07ff"),
                Color.valueOf("b5eb03ff"),
                Color.valueOf("dffe04ff")
        });
        Array<Color> r3 = new Array<Color>(new Color[] {
                Color.valueOf("14af0bff"),
                Color.valueOf("14af0bff"),
                Color.valueOf("1bcf00ff"),
                Color.valueOf("6afa23ff"),
                Color.valueOf("8aff37ff")
        });
        Array<Color> r4 = new Array<Color>(new Color[] {
                Color.valueOf("124681ff"),
                Color.valueOf("124681ff"),
                Color.valueOf("0674a2ff"),
                Color.valueOf("06bdd8ff"),
                Color.valueOf("1fffffff")
        });
        Array<Color> r5 = new Array<Color>(new Color[] {
                Color.valueOf("640071ff"),
                Color.valueOf("640071ff"),
                Color.valueOf("7e00d7ff"),
                Color.valueOf("a601fdff"),
                Color.valueOf("d03fffff")
        });
        Array<Color> r6 = new Array<Color>(new Color[] {
                Color.valueOf("d29089ff"),
                Color.valueOf("d29089ff"),
                Color.valueOf("e0a29aff"),
                Color.valueOf("f1b2a3ff"),
                Color.valueOf("f8c8bdff")
        });
        Array<Color> r7 = new Array<Color>(new Color[] {
                Color.valueOf("8b739dff"),
                Color.valueOf("8b739dff"),
                Color.valueOf("ac84afff"),
                Color.valueOf("d5aad0ff"),
                Color.valueOf("f0c3e8ff")
        });
        Array<Color> r8 = new Array<Color>(new Color[] {
                Color.valueOf("72729aff"),
                Color.valueOf("72729aff"),
                Color.valueOf("9694b4ff"),
                Color.valueOf("a8abc2ff"),
                Color.valueOf("ceced8ff")
        });
        Array<Color> r9 = new Array<Color>(new Color[] {
                Color.valueOf("df7787ff"),
                Color.valueOf("df7787ff"),
                Color.valueOf("efa4b3ff"),
                Color.valueOf("f9b9bbff"),
                Color.valueOf("f9c2c8ff")
        });
        Array<Color> rA = new Array<Color>(new Color[] {
                Color.valueOf("b1d289ff"),
                Color.valueOf("b1d289ff"),
                Color.valueOf("c0e09aff"),
                Color.valueOf("c7f1a3ff"),
                Color.valueOf("d9f8bdff")
        });
        Array<Color> rB = new Array<Color>(new Color[] {
                Color.valueOf("6d80bfff"),
                Color.valueOf("6d80bfff"),
                Color.valueOf("95aac4ff"),
                Color.valueOf("bbc7ebff"),
                Color.valueOf("c6dbf0ff")
        });
        Array<Color> rC = new Array<Color>(new Color[] {
                Color.valueOf("9d738aff"),
                Color.valueOf("9d738aff"),
                Color.valueOf("af848cff"),
                Color.valueOf("d5aaabff"),
                Color.valueOf("e5c5c3ff")
        });
        Array<Color> rD = new Array<Color>(new Color[] {
                Color.valueOf("6ea69fff"),
                Color.valueOf("6ea69fff"),
                Color.valueOf("91bdbaff"),
                Color.valueOf("a6c9c1ff"),
                Color.valueOf("cfdad9ff")
        });
        Array<Color> rE = new Array<Color>(new Color[] {
                Color.valueOf("67b5c9ff"),
                Color.valueOf("67b5c9ff"),
                Color.valueOf("71b8acff"),
                Color.valueOf("9eccbaff"),
                Color.valueOf("c0e4d5ff")
        });
        Array<Color> rF = new Array<Color>(new Color[] {
                Color.valueOf("906d66ff"),
                Color.valueOf("906d66ff"),
                Color.valueOf("a68389ff"),
                Color.valueOf("c0b2acff"),
                Color.valueOf("d6d3c6ff")
        });

        // Names continue in hex after rF, and each name's suffix is its index. r10 is index 16,
        // r2A is index 42, and r34, the last, is index 52.
        Array<Color> r10 = new Array<Color>(new Color[] {
                Color.valueOf("c9d18dff"),
                Color.valueOf("c9d18dff"),
                Color.valueOf("d3dda9ff"),
                Color.valueOf("e3e3b9ff"),
                Color.valueOf("e5e6ddff")
        });
        Array<Color> r11 = new Array<Color>(new Color[] {
                Color.valueOf("ee7ca1ff"),
                Color.valueOf("ee7ca1ff"),
                Color.valueOf("f5a6c4ff"),
                Color.valueOf("f9bbc8ff"),
                Color.valueOf("f9c2d2ff")
        });
        Array<Color> r12 = new Array<Color>(new Color[] {
                Color.valueOf("8c1613ff"),
                Color.valueOf("8c1613ff"),
                Color.valueOf("a72107ff"),
                Color.valueOf("ea4400ff"),
                Color.valueOf("ff5f00ff")
        });
        Array<Color> r13 = new Array<Color>(new Color[] {
                Color.valueOf("116659ff"),
                Color.valueOf("116659ff"),
                Color.valueOf("118457ff"),
                Color.valueOf("119c4dff"),
                Color.valueOf("1cdb63ff")
        });
        Array<Color> r14 = new Array<Color>(new Color[] {
                Color.valueOf("727a6bff"),
                Color.valueOf("727a6bff"),
                Color.valueOf("a5b37fff"),
                Color.valueOf("cbe290ff"),
                Color.valueOf("e1eb92ff")
        });

        Array<Color> r15 = new Array<Color>(new Color[] {
                Color.valueOf("02144aff"),
                Color.valueOf("02144aff"),
                Color.valueOf("150860ff"),
                Color.valueOf("1a0263ff"),
                Color.valueOf("542373ff")
        });
        Array<Color> r16 = new Array<Color>(new Color[] {
                Color.valueOf("19a4f5ff"),
                Color.valueOf("19a4f5ff"),
                Color.valueOf("36d3feff"),
                Color.valueOf("67f8fdff"),
                Color.valueOf("a6fffbff")
        });
        Array<Color> r17 = new Array<Color>(new Color[] {
                Color.valueOf("00008bff"),
                Color.valueOf("00008bff"),
                Color.valueOf("0606a9ff"),
                Color.valueOf("2401c1ff"),
                Color.valueOf("3228ffff")
        });

        Array<Color> r18 = new Array<Color>(new Color[] {
                Color.valueOf("020203ff"),
                Color.valueOf("020203ff"),
                Color.valueOf("31000bff"),
                Color.valueOf("380211ff"),
                Color.valueOf("7c1428ff")
        });
        Array<Color> r19 = new Array<Color>(new Color[] {
                Color.valueOf("7b4facff"),
                Color.valueOf("7b4facff"),
                Color.valueOf("9153baff"),
                Color.valueOf("b258c7ff"),
                Color.valueOf("c259c9ff")
        });
        Array<Color> r1A = new Array<Color>(new Color[] {
                Color.valueOf("004740ff"),
                Color.valueOf("004740ff"),
                Color.valueOf("006358ff"),
                Color.valueOf("007468ff"),
                Color.valueOf("009c96ff")
        });
        Array<Color> r1B = new Array<Color>(new Color[] {
                Color.valueOf("3e5d58ff"),
                Color.valueOf("3e5d58ff"),
                Color.valueOf("5e7a70ff"),
                Color.valueOf("b2bda6ff"),
                Color.valueOf("e6c5a4ff")
        });
        Array<Color> r1C = new Array<Color>(new Color[] {
                Color.valueOf("5b9600ff"),
                Color.valueOf("5b9600ff"),
                Color.valueOf("78bb00ff"),
                Color.valueOf("62ce00ff"),
                Color.valueOf("b7ff1fff")
        });
        Array<Color> r1D = new Array<Color>(new Color[] {
                Color.valueOf("5a6681ff"),
                Color.valueOf("5a6681ff"),
                Color.valueOf("c17a9aff"),
                Color.valueOf("e5d8c6ff"),
                Color.valueOf("f5f1deff")
        });
        Array<Color> r1E = new Array<Color>(new Color[] {
                Color.valueOf("ff4f00ff"),
                Color.valueOf("ff4f00ff"),
                Color.valueOf("fc8401ff"),
                Color.valueOf("f5af04ff"),
                Color.valueOf("f9e001ff")
        });
        Array<Color> r1F = new Array<Color>(new Color[] {
                Color.valueOf("782463ff"),
                Color.valueOf("782463ff"),
                Color.valueOf("8d4594ff"),
                Color.valueOf("8d9aceff"),
                Color.valueOf("96f6ecff")
        });

        Array<Color> r20 = new Array<Color>(new Color[] {
                Color.valueOf("00f2e0ff"),
                Color.valueOf("00f2e0ff"),
                Color.valueOf("85fac7ff"),
                Color.valueOf("c0f7ceff"),
                Color.valueOf("defde7ff")
        });
        Array<Color> r21 = new Array<Color>(new Color[] {
                Color.valueOf("8d6345ff"),
                Color.valueOf("8d6345ff"),
                Color.valueOf("a78055ff"),
                Color.valueOf("ddc49bff"),
                Color.valueOf("e9e7c7ff")
        });
        Array<Color> r22 = new Array<Color>(new Color[] {
                Color.valueOf("8f613dff"),
                Color.valueOf("8f613dff"),
                Color.valueOf("b58647ff"),
                Color.valueOf("cca681ff"),
                Color.valueOf("ddc6aaff")
        });
        Array<Color> r23 = new Array<Color>(new Color[] {
                Color.valueOf("784d18ff"),
                Color.valueOf("784d18ff"),
                Color.valueOf("8a6230ff"),
                Color.valueOf("bc9548ff"),
                Color.valueOf("d8c28eff")
        });

        Array<Color> r24 = new Array<Color>(new Color[] {
                Color.valueOf("bf6f3fff"),
                Color.valueOf("bf6f3fff"),
                Color.valueOf("d0874fff"),
                Color.valueOf("db9457ff"),
                Color.valueOf("e3b172ff")
        });
        Array<Color> r25 = new Array<Color>(new Color[] {
                Color.valueOf("831314ff"),
                Color.valueOf("831314ff"),
                Color.valueOf("a5301eff"),
                Color.valueOf("c94e38ff"),
                Color.valueOf("ec8d50ff")
        });
        Array<Color> r26 = new Array<Color>(new Color[] {
                Color.valueOf("7b253dff"),
                Color.valueOf("7b253dff"),
                Color.valueOf("b41f42ff"),
                Color.valueOf("c12123ff"),
                Color.valueOf("e04837ff")
        });
        Array<Color> r27 = new Array<Color>(new Color[] {
                Color.valueOf("8d280fff"),
                Color.valueOf("8d280fff"),
                Color.valueOf("b24e09ff"),
                Color.valueOf("c55711ff"),
                Color.valueOf("f4bc78ff")
        });

        Array<Color> r28 = new Array<Color>(new Color[] {
                Color.valueOf("9a490bff"),
                Color.valueOf("9a490bff"),
                Color.valueOf("c2640bff"),
                Color.valueOf("d98a08ff"),
                Color.valueOf("f9bb52ff")
        });
        Array<Color> r29 = new Array<Color>(new Color[] {
                Color.valueOf("3b0a01ff"),
                Color.valueOf("3b0a01ff"),
                Color.valueOf("55190eff"),
                Color.valueOf("7a3328ff"),
                Color.valueOf("ac665fff")
        });
        Array<Color> r2A = new Array<Color>(new Color[] {
                Color.valueOf("482520ff"),
                Color.valueOf("482520ff"),
                Color.valueOf("5d3021ff"),
                Color.valueOf("6e3b25ff"),
                Color.valueOf("955a3dff")
        });
        Array<Color> r2B = new Array<Color>(new Color[] {
                Color.valueOf("643f19ff"),
                Color.valueOf("643f19ff"),
                Color.valueOf("6e4a28ff"),
                Color.valueOf("8b5c2eff"),
                Color.valueOf("b48353ff")
        });

        Array<Color> r2C = new Array<Color>(new Color[] {
                Color.valueOf("331001ff"),
                Color.valueOf("331001ff"),
                Color.valueOf("5c3416ff"),
                Color.valueOf("7b4e26ff"),
                Color.valueOf("895b2eff")
        });
        Array<Color> r2D = new Array<Color>(new Color[] {
                Color.valueOf("684439ff"),
                Color.valueOf("684439ff"),
                Color.valueOf("9a6340ff"),
                Color.valueOf("b6765aff"),
                Color.valueOf("bc977cff")
        });
        Array<Color> r2E = new Array<Color>(new Color[] {
                Color.valueOf("411f2bff"),
                Color.valueOf("411f2bff"),
                Color.valueOf("5c343cff"),
                Color.valueOf("72484fff"),
                Color.valueOf("97655dff")
        });
        Array<Color> r2F = new Array<Color>(new Color[] {
                Color.valueOf("2b1707ff"),
                Color.valueOf("2b1707ff"),
                Color.valueOf("392110ff"),
                Color.valueOf("5b4026ff"),
                Color.valueOf("8f6c51ff")
        });

        Array<Color> r30 = new Array<Color>(new Color[] {
                Color.valueOf("27100eff"),
                Color.valueOf("27100eff"),
                Color.valueOf("3a221eff"),
                Color.valueOf("522724ff"),
                Color.valueOf("65302fff")
        });
        Array<Color> r31 = new Array<Color>(new Color[] {
                Color.valueOf("302120ff"),
                Color.valueOf("302120ff"),
                Color.valueOf("4d403cff"),
                Color.valueOf("534d4cff"),
                Color.valueOf("6f646fff")
        });
        Array<Color> r32 = new Array<Color>(new Color[] {
                Color.valueOf("1e1e1bff"),
                Color.valueOf("1e1e1bff"),
                Color.valueOf("252823ff"),
                Color.valueOf("40403cff"),
                Color.valueOf("5f6058ff")
        });
        Array<Color> r33 = new Array<Color>(new Color[] {
                Color.valueOf("2c443fff"),
                Color.valueOf("2c443fff"),
                Color.valueOf("41515eff"),
                Color.valueOf("566378ff"),
                Color.valueOf("8aacabff")
        });
        Array<Color> r34 = new Array<Color>(new Color[] {
                Color.valueOf("635d6dff"),
                Color.valueOf("635d6dff"),
                Color.valueOf("9e9e9aff"),
                Color.valueOf("d1d6cfff"),
                Color.valueOf("e4e7e7ff")
        });


        // Thirteen four-ramp add calls plus one single add give 13 × 4 + 1 = 53 ramps, all in name
        // order.
        colorRamps.add(r0, r1, r2, r3);
        colorRamps.add(r4, r5, r6, r7);
        colorRamps.add(r8, r9, rA, rB);
        colorRamps.add(rC, rD, rE, rF);
        colorRamps.add(r10, r11, r12, r13);
        colorRamps.add(r14, r15, r16, r17);
        colorRamps.add(r18, r19, r1A, r1B);
        colorRamps.add(r1C, r1D, r1E, r1F);
        colorRamps.add(r20, r21, r22, r23);
        colorRamps.add(r24, r25, r26, r27);
        colorRamps.add(r28, r29, r2A, r2B);
        colorRamps.add(r2C, r2D, r2E, r2F);
        colorRamps.add(r30, r31, r32, r33);
        // r34 is added on its own because the other calls take exactly four arguments and 53 is
        // not a multiple of four.
        colorRamps.add(r34);
    }

    /**
     * Generate shade ramps from the hand-selected shades defined in this method.
     */
    public final void addShadeRamps() {
        // Twelve two-colour ramps, r0 to rB at indices 0 to 11. This is the count the
        // combined-ramp loop needs to match highlightRamps index for index.
        Array<Color> r0 = new Array<Color>(new Color[] {
                Color.valueOf("e7d1bfff"),
                Color.valueOf("ffdbd1ff")
        });
        Array<Color> r1 = new Array<Color>(new Color[] {
                Color.valueOf("eeca9eff"),
                Color.valueOf("fff1e7ff")
        });
        Array<Color> r2 = new Array<Color>(new Color[] {
                Color.valueOf("efb99bff"),
                Color.valueOf("ffe7faff")
        });
        Array<Color> r3 = new Array<Color>(new Color[] {
                Color.valueOf("e2965aff"),
                Color.valueOf("fee7ffff")
        });
        Array<Color> r4 = new Array<Color>(new Color[] {
                Color.valueOf("dd925cff"),
                Color.valueOf("f8dcd0ff")
        });
        Array<Color> r5 = new Array<Color>(new Color[] {
                Color.valueOf("e49f6dff"),
                Color.valueOf("ffd5c3ff")
        });
        Array<Color> r6 = new Array<Color>(new Color[] {
                Color.valueOf("a86e2cff"),
                Color.valueOf("fcdbe7ff")
        });
        Array<Color> r7 = new Array<Color>(new Color[] {
                Color.valueOf("956b58ff"),
                Color.valueOf("fde6f6ff")
        });
        Array<Color> r8 = new Array<Color>(new Color[] {
                Color.valueOf("703f35ff"),
                Color.valueOf("ffe4feff")
        });
        Array<Color> r9 = new Array<Color>(new Color[] {
                Color.valueOf("338000ff"),
                Color.valueOf("a5ff67ff")
        });
        Array<Color> rA = new Array<Color>(new Color[] {
                Color.valueOf("800000ff"),
                Color.valueOf("ff6666ff")
        });
        Array<Color> rB = new Array<Color>(new Color[] {
                Color.valueOf("005a80ff"),
                Color.valueOf("66d1ffff")
        });

        shadeRamps.add(r0, r1, r2, r3);
        shadeRamps.add(r4, r5, r6, r7);
        shadeRamps.add(r8, r9, rA, rB);
    }

    /**
     * Generate highlight ramps from the hand-selected highlights defined in this method.
     */
    public final void addHighlightRamps() {
        // Twelve four-colour ramps at indices 0 to 11. generateRamps puts these same Color objects
        // into combinedRamps, so changing one of them also changes the combined ramps.
        Array<Color> r0 = new Array<Color>(new Color[] {
                Color.valueOf("d2bbb3ff"),
                Color.valueOf("ddd2c9ff"),
                Color.valueOf("f4e1dcff"),
                Color.valueOf("e4f0e6ff")
        });
        Array<Color> r1 = new Array<Color>(new Color[] {
                Color.valueOf("cbb197ff"),
                Color.valueOf("dac8b2ff"),
                Color.valueOf("fef1e8ff"),
                Color.valueOf("ddeae0ff")
        });
        Array<Color> r2 = new Array<Color>(new Color[] {
                Color.valueOf("cc9f87ff"),
                Color.valueOf("dabfb0ff"),
                Color.valueOf("ffe7faff"),
                Color.valueOf("e4f0e6ff")
        });
        Array<Color> r3 = new Array<Color>(new Color[] {
                Color.valueOf("a87a58ff"),
                Color.valueOf("c09a7cff"),
                Color.valueOf("fde8feff"),
                Color.valueOf("ddede5ff")
        });
        Array<Color> r4 = new Array<Color>(new Color[] {
                Color.valueOf("9d7d53ff"),
                Color.valueOf("bd977cff"),
                Color.valueOf("eee0daff"),
                Color.valueOf("dce9eaff")
        });
        Array<Color> r5 = new Array<Color>(new Color[] {
                Color.valueOf("8b664bff"),
                Color.valueOf("c6a48bff"),
                Color.valueOf("f5d9cdff"),
                Color.valueOf("ecdfceff")
        });
        Array<Color> r6 = new Array<Color>(new Color[] {
                Color.valueOf("6e4b35ff"),
                Color.valueOf("896c4bff"),
                Color.valueOf("f4e3e9ff"),
                Color.valueOf("fdfcefff")
        });
        Array<Color> r7 = new Array<Color>(new Color[] {
                Color.valueOf("644131ff"),
                Color.valueOf("956b58ff"),
                Color.valueOf("fde6f6ff"),
                Color.valueOf("fcecdaff")
        });
        Array<Color> r8 = new Array<Color>(new Color[] {
                Color.valueOf("4c2e24ff"),
                Color.valueOf("614944ff"),
                Color.valueOf("fbe8faff"),
                Color.valueOf("deeae4ff")
        });
        Array<Color> r9 = new Array<Color>(new Color[] {
                Color.valueOf("447821ff"),
                Color.valueOf("71c837ff"),
                Color.valueOf("aade87ff"),
                Color.valueOf("e3f4d7ff")
        });
        Array<Color> rA = new Array<Color>(new Color[] {
                Color.valueOf("782121ff"),
                Color.valueOf("c83737ff"),
                Color.valueOf("de8787ff"),
                Color.valueOf("f4d7d7ff")
        });
        Array<Color> rB = new Array<Color>(new Color[] {
                Color.valueOf("215e78ff"),
                Color.valueOf("379dc8ff"),
                Color.valueOf("87c4deff"),
                Color.valueOf("d7ebf4ff")
        });

        // The index order set here is what the combined-ramp loop walks, so reordering these calls
        // reorders combinedRamps too.
        highlightRamps.add(r0, r1, r2, r3);
        highlightRamps.add(r4, r5, r6, r7);
        highlightRamps.add(r8, r9, rA, rB);
    }

    /* Members under the names the screens call. The colour tables go by what they colour. */

    public final void loadLevel(int level) { load(level); }
    /**
     * loadLevel above passes its argument to load(int), which does not read it. This method and
     * applyLoadedAssets are plain forwards to getAssets() and assemble().
     */
    public final AssetManager getAssetManager() { return getAssets(); }
    /**
     * Calling this before the queued assets have finished loading makes assemble() throw at its
     * first get.
     */
    public final void applyLoadedAssets() { assemble(); }

    /** Court and shadow tints. */
    public final Array<Array<Color>> getColorSets() { return tintSets; }
    /** Ball layer colours, one ramp per ball colour. */
    public final Array<Array<Color>> getColorTable() { return tintRamps; }
    /** Forehead, neck and mouth; the nose takes entries 2 and 3. */
    public final Array<Array<Color>> getHead_colors() { return combinedRamps; }
    /**
     * The same array as getHead_colors(). In each eight-colour combined ramp, entries 2 and 3 come
     * from the highlight part, for index 0 f4e1dc and e4f0e6.
     */
    public final Array<Array<Color>> getNoseColors() { return combinedRamps; }
    /**
     * Both ear-colour getters return skinRamps, whose ramps begin and end with the same colour.
     */
    public final Array<Array<Color>> getHead_ear_colors() { return skinRamps; }
    public final Array<Array<Color>> getEarColors() { return skinRamps; }
    /**
     * This getter and the next three all return colorRamps, the fifty-three five-colour ramps.
     */
    public final Array<Array<Color>> getHead_hair_colors() { return colorRamps; }
    public final Array<Array<Color>> getHairColors() { return colorRamps; }
    public final Array<Array<Color>> getHairPalette() { return colorRamps; }
    public final Array<Array<Color>> getSwatchTwo() { return colorRamps; }
    /**
     * Both return highlightRamps, the same Color objects that make up the first six entries of
     * each combined ramp.
     */
    public final Array<Array<Color>> getHead_skin_colors() { return highlightRamps; }
    public final Array<Array<Color>> getSkinPalette() { return highlightRamps; }
    /** Clothes colours, looked up by skin colour. */
    public final Array<Array<Color>> getFacePalette() { return pairRamps; }
    /**
     * The same pairRamps array as getFacePalette(): twelve two-colour pairs.
     */
    public final Array<Array<Color>> getChoiceIndex() { return pairRamps; }
    /**
     * Returns brightRamps: twelve nine-colour ramps, each ending in two whites.
     */
    public final Array<Array<Color>> getAlien_head_colors() { return brightRamps; }
    /**
     * Returns darkRamps: twelve eight-colour ramps, each starting with white.
     */
    public final Array<Array<Color>> getPredator_head_colors() { return darkRamps; }
}
