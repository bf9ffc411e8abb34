/*
 * Loads UI textures and fonts and turns them into a libGDX Skin of named styles, and also builds
 * tables of colours for callers to read. loadAssets queues eight texture atlases and two bitmap
 * fonts on this object's own AssetManager. The manager must finish loading them before configure
 * runs, because AssetManager.get throws for an asset that is not loaded yet. configure registers
 * the fonts and atlas regions, reads the skin JSON and fills the style fields declared below. It
 * registers those styles under the shared names "fap" and "fapUnifont" and under one "pm-" name
 * each, then rebuilds the colour tables and sets the loaded flag last.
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
 * Every add, get and getDrawable call in this class goes through the one registry inherited from
 * Skin. That registry is keyed first by type and then by name, so one name such as "fap" can hold
 * one entry for each style type.
 */
public final class GameSkin extends Skin {
	/**
	 * Both fonts stay null until configure reads them back from the registry under "demo-china-64"
	 * and "unifont-16". Every font assignment in configure comes after those two reads, so no
	 * style is given a null font.
	 */
	private BitmapFont largeFont;
	private BitmapFont smallFont;
	/**
	 * Starts false and becomes true only as the last step of configure. setLoaded and setReady can
	 * also set it either way, with no check that configure ever ran.
	 */
	private boolean loaded;

	/**
	 * Owns the atlases and fonts that loadAssets queues and that configure reads back by the same
	 * path strings. getAssets and getAssetManager hand out this instance, so a caller can drive
	 * its loading to completion before calling configure.
	 */
	private final AssetManager assets = new AssetManager();
	/**
	 * The eight colour tables below start empty and only grow through the build and init methods.
	 * configure clears them before rebuilding, and every getter returns the field itself, not a
	 * copy of the list. After configure, bases holds 12 lists of 4 colours and feeds the combined
	 * table by index.
	 */
	private final Array<Array<Color>> bases = new Array<>();
	/**
	 * 12 lists of 4 colours. Entry i repeats base i's third colour at both ends, with base i's
	 * first and second colours in between. For example, border0 is f4e1dc, d2bbb3, ddd2c9, f4e1dc,
	 * taken from base0 = d2bbb3, ddd2c9, f4e1dc, e4f0e6.
	 */
	private final Array<Array<Color>> borders = new Array<>();
	/**
	 * 12 lists of 8 colours, built in initialize from bases and edges, with one entry per base
	 * index.
	 */
	private final Array<Array<Color>> combined = new Array<>();
	/**
	 * 12 two-colour lists. Only initialize reads them, to form the last two colours of each
	 * combined entry.
	 */
	private final Array<Array<Color>> edges = new Array<>();
	/**
	 * 12 two-colour lists, filled by buildGradients through initGradients and not by initialize.
	 */
	private final Array<Array<Color>> gradients = new Array<>();
	/**
	 * 12 lists of 8 colours, each starting with white ffffffff.
	 */
	private final Array<Array<Color>> highlights = new Array<>();
	/**
	 * 12 lists of 9 colours, each ending with two whites.
	 */
	private final Array<Array<Color>> palettes = new Array<>();
	/**
	 * 53 lists of 5 colours, unlike the 12 entries in the other tables. Each list starts with the
	 * same colour twice.
	 */
	private final Array<Array<Color>> ramps = new Array<>();

	/**
	 * Each style object is created once with the instance, and configure fills its fields. A
	 * second configure writes into the same objects, so registry entries and widgets that already
	 * hold one of these styles keep pointing at them.
	 */
	private final ScrollPane.ScrollPaneStyle scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
	private final SplitPane.SplitPaneStyle splitPaneStyle = new SplitPane.SplitPaneStyle();
	private final Tree.TreeStyle treeStyle = new Tree.TreeStyle();
	private final Label.LabelStyle labelStyle = new Label.LabelStyle();
	private final Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
	private final TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
	private final CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
	private final TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
    /**
     * A separate object set up field for field like textFieldStyle. Because it is registered after
     * textFieldStyle under both "fap" and "fapUnifont", it is the TextFieldStyle that both names
     * return.
     */
    private final TextField.TextFieldStyle textFieldStyleAlt = new TextField.TextFieldStyle();
	private final List.ListStyle listStyle = new List.ListStyle();
	private final SelectBox.SelectBoxStyle selectBoxStyle = new SelectBox.SelectBoxStyle();
	private final ProgressBar.ProgressBarStyle progressBarStyle = new ProgressBar.ProgressBarStyle();
	private final Slider.SliderStyle sliderStyle = new Slider.SliderStyle();
	private final Window.WindowStyle windowStyle = new Window.WindowStyle();
	private final Touchpad.TouchpadStyle touchpadStyle = new Touchpad.TouchpadStyle();

    /**
     * Filled with the same background region and large font as windowStyle. It is added after
     * windowStyle under "fap", so a WindowStyle lookup of "fap" returns this object.
     */
    private final Window.WindowStyle windowStyleAlt = new Window.WindowStyle();
    private final List.ListStyle listStyleAlt = new List.ListStyle();
    private final SelectBox.SelectBoxStyle selectBoxStyleAlt = new SelectBox.SelectBoxStyle();

    /**
     * The two window styles used for "fapUnifont". Each copies the background of its large-font
     * counterpart and swaps in smallFont with a white title.
     */
    private final Window.WindowStyle windowStyleUnifont = new Window.WindowStyle();
    private final Window.WindowStyle windowStyleAltUnifont = new Window.WindowStyle();
    /**
     * Shares the up and down drawables of textButtonStyle but uses smallFont. It is registered
     * only under "fapUnifont".
     */
    private final TextButton.TextButtonStyle textButtonStyleAlt = new TextButton.TextButtonStyle();

	/**
	 * Checkbox styles built from the "cbox-" regions, each registered under its own "pm-cbox-"
	 * name. All of them use largeFont.
	 */
	private final CheckBox.CheckBoxStyle alienCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle armorArmsCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle armorEnergyCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle armorLegsCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle armsEnergyCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle bothDopeCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle maleDopeCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle predatorCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle bothCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle energyLegsCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle femaleDopeCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle femaleCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle legsArmsCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle likeAlienCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle likeBothCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle likeDopeCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle likeFemaleCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle likeMaleCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle likePredatorCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle maleCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin1CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin10CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin11CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin12CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin2CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin3CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin4CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin5CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin6CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin7CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin8CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle skin9CheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle glass160LockCheckBox = new CheckBox.CheckBoxStyle();
	private final CheckBox.CheckBoxStyle glass160CheckBox = new CheckBox.CheckBoxStyle();
	/**
	 * Image button styles that set only image drawables (up, down, disabled), not the button
	 * background fields.
	 */
	private final ImageButton.ImageButtonStyle leftImageButton = new ImageButton.ImageButtonStyle();
	private final ImageButton.ImageButtonStyle rightImageButton = new ImageButton.ImageButtonStyle();
	private final ImageButton.ImageButtonStyle emptyImageButton = new ImageButton.ImageButtonStyle();
	/**
	 * Progress bar styles registered as "pm-pbar-" names. Every one of them shares the
	 * "pbar-background" region.
	 */
	private final ProgressBar.ProgressBarStyle armorProgressBar = new ProgressBar.ProgressBarStyle();
	private final ProgressBar.ProgressBarStyle armsProgressBar = new ProgressBar.ProgressBarStyle();
	private final ProgressBar.ProgressBarStyle dopeProgressBar = new ProgressBar.ProgressBarStyle();
	private final ProgressBar.ProgressBarStyle energyProgressBar = new ProgressBar.ProgressBarStyle();
	private final ProgressBar.ProgressBarStyle legsProgressBar = new ProgressBar.ProgressBarStyle();
	private final ProgressBar.ProgressBarStyle skinProgressBar = new ProgressBar.ProgressBarStyle();

	/**
	 * Appends 12 nine-colour palettes, one per index from 0 to 11. Nothing here clears the list,
	 * so a direct second call leaves 24 entries. configure avoids this by clearing the list before
	 * initialize calls this method.
	 */
	public void initPalettes() {
		// In palettes 0 to 5, entries 0 to 6 step through shades of one hue and entries 7 and 8
		// are both white.
		Array<Color> palette0 = new Array<>(new Color[] {
			Color.valueOf("800000ff"), Color.valueOf("550000ff"),
			Color.valueOf("aa0000ff"), Color.valueOf("d40000ff"),
			Color.valueOf("ff0000ff"), Color.valueOf("ffaaaaff"),
			Color.valueOf("ffd5d5ff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette1 = new Array<>(new Color[] {
			Color.valueOf("806600ff"), Color.valueOf("554400ff"),
			Color.valueOf("aa8800ff"), Color.valueOf("d4aa00ff"),
			Color.valueOf("ffcc00ff"), Color.valueOf("ffeeaaff"),
			Color.valueOf("fff6d5ff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette2 = new Array<>(new Color[] {
			Color.valueOf("668000ff"), Color.valueOf("445500ff"),
			Color.valueOf("88aa00ff"), Color.valueOf("aad400ff"),
			Color.valueOf("ccff00ff"), Color.valueOf("eeffaaff"),
			Color.valueOf("f6ffd5ff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette3 = new Array<>(new Color[] {
			Color.valueOf("006680ff"), Color.valueOf("004455ff"),
			Color.valueOf("0088aaff"), Color.valueOf("00aad4ff"),
			Color.valueOf("00ccffff"), Color.valueOf("aaeeffff"),
			Color.valueOf("d5f6ffff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette4 = new Array<>(new Color[] {
			Color.valueOf("000080ff"), Color.valueOf("000055ff"),
			Color.valueOf("0000aaff"), Color.valueOf("0000d4ff"),
			Color.valueOf("0000ffff"), Color.valueOf("aaaaffff"),
			Color.valueOf("d5d5ffff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette5 = new Array<>(new Color[] {
			Color.valueOf("800066ff"), Color.valueOf("550044ff"),
			Color.valueOf("aa0088ff"), Color.valueOf("d400aaff"),
			Color.valueOf("ff00ccff"), Color.valueOf("ffaaeeff"),
			Color.valueOf("ffd5f6ff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		// Palettes 6 to 11 reuse five colours of palettes 0 to 5 as their entries 2 to 6, with the
		// first two swapped. For example, palette0 starts 800000, 550000, aa0000, d40000, ff0000,
		// while palette6 entries 2 to 6 are 550000, 800000, aa0000, d40000, ff0000. Entry 0 is a
		// darker shade and entry 1 a brighter one.
		Array<Color> palette6 = new Array<>(new Color[] {
			Color.valueOf("2b0000ff"), Color.valueOf("ff2a2aff"),
			Color.valueOf("550000ff"), Color.valueOf("800000ff"),
			Color.valueOf("aa0000ff"), Color.valueOf("d40000ff"),
			Color.valueOf("ff0000ff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette7 = new Array<>(new Color[] {
			Color.valueOf("2b2200ff"), Color.valueOf("ffd42aff"),
			Color.valueOf("554400ff"), Color.valueOf("806600ff"),
			Color.valueOf("aa8800ff"), Color.valueOf("d4aa00ff"),
			Color.valueOf("ffcc00ff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette8 = new Array<>(new Color[] {
			Color.valueOf("222b00ff"), Color.valueOf("d4ff2aff"),
			Color.valueOf("445500ff"), Color.valueOf("668000ff"),
			Color.valueOf("88aa00ff"), Color.valueOf("aad400ff"),
			Color.valueOf("ccff00ff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette9 = new Array<>(new Color[] {
			Color.valueOf("00222bff"), Color.valueOf("2ad4ffff"),
			Color.valueOf("004455ff"), Color.valueOf("006680ff"),
			Color.valueOf("0088aaff"), Color.valueOf("00aad4ff"),
			Color.valueOf("00ccffff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette10 = new Array<>(new Color[] {
			Color.valueOf("00002bff"), Color.valueOf("2a2affff"),
			Color.valueOf("000055ff"), Color.valueOf("000080ff"),
			Color.valueOf("0000aaff"), Color.valueOf("0000d4ff"),
			Color.valueOf("0000ffff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		Array<Color> palette11 = new Array<>(new Color[] {
			Color.valueOf("2b0022ff"), Color.valueOf("ff2ad4ff"),
			Color.valueOf("550044ff"), Color.valueOf("800066ff"),
			Color.valueOf("aa0088ff"), Color.valueOf("d400aaff"),
			Color.valueOf("ff00ccff"), Color.valueOf("ffffffff"),
			Color.valueOf("ffffffff")
		});

		// add with several arguments appends them in argument order, so after the three calls the
		// index of each entry equals its palette number.
		palettes.add(palette0, palette1, palette2, palette3);
		palettes.add(palette4, palette5, palette6, palette7);
		palettes.add(palette8, palette9, palette10, palette11);

	}

	/**
	 * Delegates to buildGradients. configure calls it after initialize, which does not fill
	 * gradients itself.
	 */
	public void initGradients() {
		buildGradients();
	}

	/**
	 * Appends 12 two-colour pairs and never clears the list, so each call adds 12 more entries.
	 * getClothesColors returns this same list.
	 */
	public void buildGradients() {
		Array<Color> gradient0 = new Array<>(new Color[] { Color.valueOf("2d4b87ff"), Color.valueOf("cdf0ffff") });
		Array<Color> gradient1 = new Array<>(new Color[] { Color.valueOf("2d6687ff"), Color.valueOf("00fefbff") });
		Array<Color> gradient2 = new Array<>(new Color[] { Color.valueOf("2d8749ff"), Color.valueOf("003c29ff") });
		Array<Color> gradient3 = new Array<>(new Color[] { Color.valueOf("f000dcff"), Color.valueOf("fffecdff") });
		Array<Color> gradient4 = new Array<>(new Color[] { Color.valueOf("b40000ff"), Color.valueOf("fffecdff") });
		Array<Color> gradient5 = new Array<>(new Color[] { Color.valueOf("87492dff"), Color.valueOf("fead00ff") });
		Array<Color> gradient6 = new Array<>(new Color[] { Color.valueOf("ff00b4ff"), Color.valueOf("872d4bff") });
		Array<Color> gradient7 = new Array<>(new Color[] { Color.valueOf("fc00ffff"), Color.valueOf("872d66ff") });
		Array<Color> gradient8 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("fb00feff") });
		Array<Color> gradient9 = new Array<>(new Color[] { Color.valueOf("00ff9cff"), Color.valueOf("2d8786ff") });
		Array<Color> gradient10 = new Array<>(new Color[] { Color.valueOf("ff9c00ff"), Color.valueOf("f3f2d9ff") });
		Array<Color> gradient11 = new Array<>(new Color[] { Color.valueOf("40be8dff"), Color.valueOf("cdffecff") });

		// The appends run in numeric order, so gradients.get(k) is gradient k.
		gradients.add(gradient0, gradient1, gradient2, gradient3);
		gradients.add(gradient4, gradient5, gradient6, gradient7);
		gradients.add(gradient8, gradient9, gradient10, gradient11);
	}

    /**
     * Each getter below returns the live table. Edits a caller makes show up in every later call
     * and in anything else holding the list, and each table is empty until configure or the build
     * methods have run.
     */
    public Array<Array<Color>> getPalettes() {
        return palettes;
    }

    public AssetManager getAssets() {
        return assets;
    }

    public Array<Array<Color>> getGradients() {
        return gradients;
    }

    public Array<Array<Color>> getCombined() {
        return combined;
    }

    public Array<Array<Color>> getBorders() {
        return borders;
    }

    public Array<Array<Color>> getRamps() {
        return ramps;
    }

    public Array<Array<Color>> getBases() {
        return bases;
    }

    public Array<Array<Color>> getHighlights() {
        return highlights;
    }

    /**
     * Reports only the flag; it does not inspect the AssetManager.
     */
    public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Fills borders, bases, edges and ramps, derives combined, then fills palettes and highlights,
	 * appending every time. It clears nothing, so calling it outside configure after a configure
	 * doubles each table it touches.
	 */
	public void initialize() {
		buildBorders();
		// bases and edges must both be filled before the loop below, which reads them by index.
		// The borders and ramps calls do not affect the loop.
		buildBases();
		buildEdges();
		buildRamps();

		// Each combined entry: all base colors, the first two base colors again, then the edge colors.
		for (int i = 0; i < bases.size; i++) {
			// Each entry gets a fresh list, so combined entries never share a list with bases or
			// with each other, though they do hold the same Color objects.
			Array<Color> combo = new Array<>();

			// Copies every colour of base i in order, which puts the four base colours at
			// positions 0 to 3.
			for (int j = 0; j < bases.get(i).size; j++) {
				combo.add(bases.get(i).get(j));
			}

			// The fixed count of two requires every base to hold at least two colours, or get(j)
			// throws. With four-colour bases, positions 4 and 5 repeat positions 0 and 1.
			for (int j = 0; j < 2; j++) {
				combo.add(bases.get(i).get(j));
			}

			// Reads edges by the same index as bases, so edges must have at least as many entries
			// as bases; both have 12 here. For i = 0 the result is d2bbb3, ddd2c9, f4e1dc, e4f0e6,
			// d2bbb3, ddd2c9, e7d1bf, ffdbd1.
			for (int j = 0; j < edges.get(i).size; j++) {
				combo.add(edges.get(i).get(j));
			}
			// Appended in loop order, so combined.get(i) is always derived from base i and edge i.
			combined.add(combo);
		}

		// Neither palettes nor highlights depend on combined, so their place after the loop does
		// not change their contents.
		initPalettes();
		buildHighlights();
	}

	/**
	 * Appends 12 four-colour borders. The relation to bases is written out colour by colour rather
	 * than computed, so changing a base colour leaves the matching border as it was.
	 */
	public void buildBorders() {
		Array<Color> border0 = new Array<>(new Color[] { Color.valueOf("f4e1dcff"), Color.valueOf("d2bbb3ff"), Color.valueOf("ddd2c9ff"), Color.valueOf("f4e1dcff") });
		Array<Color> border1 = new Array<>(new Color[] { Color.valueOf("fef1e8ff"), Color.valueOf("cbb197ff"), Color.valueOf("dac8b2ff"), Color.valueOf("fef1e8ff") });
		Array<Color> border2 = new Array<>(new Color[] { Color.valueOf("ffe7faff"), Color.valueOf("cc9f87ff"), Color.valueOf("dabfb0ff"), Color.valueOf("ffe7faff") });
		Array<Color> border3 = new Array<>(new Color[] { Color.valueOf("fde8feff"), Color.valueOf("a87a58ff"), Color.valueOf("c09a7cff"), Color.valueOf("fde8feff") });
		Array<Color> border4 = new Array<>(new Color[] { Color.valueOf("eee0daff"), Color.valueOf("9d7d53ff"), Color.valueOf("bd977cff"), Color.valueOf("eee0daff") });
		Array<Color> border5 = new Array<>(new Color[] { Color.valueOf("f5d9cdff"), Color.valueOf("8b664bff"), Color.valueOf("c6a48bff"), Color.valueOf("f5d9cdff") });
		Array<Color> border6 = new Array<>(new Color[] { Color.valueOf("f4e3e9ff"), Color.valueOf("6e4b35ff"), Color.valueOf("896c4bff"), Color.valueOf("f4e3e9ff") });
		Array<Color> border7 = new Array<>(new Color[] { Color.valueOf("fde6f6ff"), Color.valueOf("644131ff"), Color.valueOf("956b58ff"), Color.valueOf("fde6f6ff") });
		Array<Color> border8 = new Array<>(new Color[] { Color.valueOf("fbe8faff"), Color.valueOf("4c2e24ff"), Color.valueOf("614944ff"), Color.valueOf("fbe8faff") });
		Array<Color> border9 = new Array<>(new Color[] { Color.valueOf("aade87ff"), Color.valueOf("447821ff"), Color.valueOf("71c837ff"), Color.valueOf("aade87ff") });
		Array<Color> border10 = new Array<>(new Color[] { Color.valueOf("de8787ff"), Color.valueOf("782121ff"), Color.valueOf("c83737ff"), Color.valueOf("de8787ff") });
		Array<Color> border11 = new Array<>(new Color[] { Color.valueOf("87c4deff"), Color.valueOf("215e78ff"), Color.valueOf("379dc8ff"), Color.valueOf("87c4deff") });

		// Index k holds border k, in the same order as bases, so border i and base i describe the
		// same entry.
		borders.add(border0, border1, border2, border3);
		borders.add(border4, border5, border6, border7);
		borders.add(border8, border9, border10, border11);

	}

	/**
	 * Appends 53 five-colour ramps. In each ramp, entries 0 and 1 are identical and entries 2 to 4
	 * follow. For example, ramp0 is d3005b, d3005b, ff0066, f9348a, fe61a6.
	 */
	public void buildRamps() {
		Array<Color> ramp0 = new Array<>(new Color[] { Color.valueOf("d3005bff"), Color.valueOf("d3005bff"), Color.valueOf("ff0066ff"), Color.valueOf("f9348aff"), Color.valueOf("fe61a6ff") });
		Array<Color> ramp1 = new Array<>(new Color[] { Color.valueOf("fc4a06ff"), Color.valueOf("fc4a06ff"), Color.valueOf("fe691aff"), Color.valueOf("fb9801ff"), Color.valueOf("f4b332ff") });
		Array<Color> ramp2 = new Array<>(new Color[] { Color.valueOf("91aa00ff"), Color.valueOf("91aa00ff"), Color.valueOf("a5df07ff"), Color.valueOf("b5eb03ff"), Color.valueOf("dffe04ff") });
		Array<Color> ramp3 = new Array<>(new Color[] { Color.valueOf("14af0bff"), Color.valueOf("14af0bff"), Color.valueOf("1bcf00ff"), Color.valueOf("6afa23ff"), Color.valueOf("8aff37ff") });
		Array<Color> ramp4 = new Array<>(new Color[] { Color.valueOf("124681ff"), Color.valueOf("124681ff"), Color.valueOf("0674a2ff"), Color.valueOf("06bdd8ff"), Color.valueOf("1fffffff") });
		Array<Color> ramp5 = new Array<>(new Color[] { Color.valueOf("640071ff"), Color.valueOf("640071ff"), Color.valueOf("7e00d7ff"), Color.valueOf("a601fdff"), Color.valueOf("d03fffff") });
		Array<Color> ramp6 = new Array<>(new Color[] { Color.valueOf("d29089ff"), Color.valueOf("d29089ff"), Color.valueOf("e0a29aff"), Color.valueOf("f1b2a3ff"), Color.valueOf("f8c8bdff") });
		Array<Color> ramp7 = new Array<>(new Color[] { Color.valueOf("8b739dff"), Color.valueOf("8b739dff"), Color.valueOf("ac84afff"), Color.valueOf("d5aad0ff"), Color.valueOf("f0c3e8ff") });
		Array<Color> ramp8 = new Array<>(new Color[] { Color.valueOf("72729aff"), Color.valueOf("72729aff"), Color.valueOf("9694b4ff"), Color.valueOf("a8abc2ff"), Color.valueOf("ceced8ff") });
		Array<Color> ramp9 = new Array<>(new Color[] { Color.valueOf("df7787ff"), Color.valueOf("df7787ff"), Color.valueOf("efa4b3ff"), Color.valueOf("f9b9bbff"), Color.valueOf("f9c2c8ff") });
		Array<Color> ramp10 = new Array<>(new Color[] { Color.valueOf("b1d289ff"), Color.valueOf("b1d289ff"), Color.valueOf("c0e09aff"), Color.valueOf("c7f1a3ff"), Color.valueOf("d9f8bdff") });
		Array<Color> ramp11 = new Array<>(new Color[] { Color.valueOf("6d80bfff"), Color.valueOf("6d80bfff"), Color.valueOf("95aac4ff"), Color.valueOf("bbc7ebff"), Color.valueOf("c6dbf0ff") });
		Array<Color> ramp12 = new Array<>(new Color[] { Color.valueOf("9d738aff"), Color.valueOf("9d738aff"), Color.valueOf("af848cff"), Color.valueOf("d5aaabff"), Color.valueOf("e5c5c3ff") });
		Array<Color> ramp13 = new Array<>(new Color[] { Color.valueOf("6ea69fff"), Color.valueOf("6ea69fff"), Color.valueOf("91bdbaff"), Color.valueOf("a6c9c1ff"), Color.valueOf("cfdad9ff") });
		Array<Color> ramp14 = new Array<>(new Color[] { Color.valueOf("67b5c9ff"), Color.valueOf("67b5c9ff"), Color.valueOf("71b8acff"), Color.valueOf("9eccbaff"), Color.valueOf("c0e4d5ff") });
		Array<Color> ramp15 = new Array<>(new Color[] { Color.valueOf("906d66ff"), Color.valueOf("906d66ff"), Color.valueOf("a68389ff"), Color.valueOf("c0b2acff"), Color.valueOf("d6d3c6ff") });
		Array<Color> ramp16 = new Array<>(new Color[] { Color.valueOf("c9d18dff"), Color.valueOf("c9d18dff"), Color.valueOf("d3dda9ff"), Color.valueOf("e3e3b9ff"), Color.valueOf("e5e6ddff") });
		Array<Color> ramp17 = new Array<>(new Color[] { Color.valueOf("ee7ca1ff"), Color.valueOf("ee7ca1ff"), Color.valueOf("f5a6c4ff"), Color.valueOf("f9bbc8ff"), Color.valueOf("f9c2d2ff") });
		Array<Color> ramp18 = new Array<>(new Color[] { Color.valueOf("8c1613ff"), Color.valueOf("8c1613ff"), Color.valueOf("a72107ff"), Color.valueOf("ea4400ff"), Color.valueOf("ff5f00ff") });
		Array<Color> ramp19 = new Array<>(new Color[] { Color.valueOf("116659ff"), Color.valueOf("116659ff"), Color.valueOf("118457ff"), Color.valueOf("119c4dff"), Color.valueOf("1cdb63ff") });
		Array<Color> ramp20 = new Array<>(new Color[] { Color.valueOf("727a6bff"), Color.valueOf("727a6bff"), Color.valueOf("a5b37fff"), Color.valueOf("cbe290ff"), Color.valueOf("e1eb92ff") });
		Array<Color> ramp21 = new Array<>(new Color[] { Color.valueOf("02144aff"), Color.valueOf("02144aff"), Color.valueOf("150860ff"), Color.valueOf("1a0263ff"), Color.valueOf("542373ff") });
		Array<Color> ramp22 = new Array<>(new Color[] { Color.valueOf("19a4f5ff"), Color.valueOf("19a4f5ff"), Color.valueOf("36d3feff"), Color.valueOf("67f8fdff"), Color.valueOf("a6fffbff") });
		Array<Color> ramp23 = new Array<>(new Color[] { Color.valueOf("00008bff"), Color.valueOf("00008bff"), Color.valueOf("0606a9ff"), Color.valueOf("2401c1ff"), Color.valueOf("3228ffff") });
		Array<Color> ramp24 = new Array<>(new Color[] { Color.valueOf("020203ff"), Color.valueOf("020203ff"), Color.valueOf("31000bff"), Color.valueOf("380211ff"), Color.valueOf("7c1428ff") });
		Array<Color> ramp25 = new Array<>(new Color[] { Color.valueOf("7b4facff"), Color.valueOf("7b4facff"), Color.valueOf("9153baff"), Color.valueOf("b258c7ff"), Color.valueOf("c259c9ff") });
		Array<Color> ramp26 = new Array<>(new Color[] { Color.valueOf("004740ff"), Color.valueOf("004740ff"), Color.valueOf("006358ff"), Color.valueOf("007468ff"), Color.valueOf("009c96ff") });
		Array<Color> ramp27 = new Array<>(new Color[] { Color.valueOf("3e5d58ff"), Color.valueOf("3e5d58ff"), Color.valueOf("5e7a70ff"), Color.valueOf("b2bda6ff"), Color.valueOf("e6c5a4ff") });
		Array<Color> ramp28 = new Array<>(new Color[] { Color.valueOf("5b9600ff"), Color.valueOf("5b9600ff"), Color.valueOf("78bb00ff"), Color.valueOf("62ce00ff"), Color.valueOf("b7ff1fff") });
		Array<Color> ramp29 = new Array<>(new Color[] { Color.valueOf("5a6681ff"), Color.valueOf("5a6681ff"), Color.valueOf("c17a9aff"), Color.valueOf("e5d8c6ff"), Color.valueOf("f5f1deff") });
		Array<Color> ramp30 = new Array<>(new Color[] { Color.valueOf("ff4f00ff"), Color.valueOf("ff4f00ff"), Color.valueOf("fc8401ff"), Color.valueOf("f5af04ff"), Color.valueOf("f9e001ff") });
		Array<Color> ramp31 = new Array<>(new Color[] { Color.valueOf("782463ff"), Color.valueOf("782463ff"), Color.valueOf("8d4594ff"), Color.valueOf("8d9aceff"), Color.valueOf("96f6ecff") });
		Array<Color> ramp32 = new Array<>(new Color[] { Color.valueOf("00f2e0ff"), Color.valueOf("00f2e0ff"), Color.valueOf("85fac7ff"), Color.valueOf("c0f7ceff"), Color.valueOf("defde7ff") });
		Array<Color> ramp33 = new Array<>(new Color[] { Color.valueOf("8d6345ff"), Color.valueOf("8d6345ff"), Color.valueOf("a78055ff"), Color.valueOf("ddc49bff"), Color.valueOf("e9e7c7ff") });
		Array<Color> ramp34 = new Array<>(new Color[] { Color.valueOf("8f613dff"), Color.valueOf("8f613dff"), Color.valueOf("b58647ff"), Color.valueOf("cca681ff"), Color.valueOf("ddc6aaff") });
		Array<Color> ramp35 = new Array<>(new Color[] { Color.valueOf("784d18ff"), Color.valueOf("784d18ff"), Color.valueOf("8a6230ff"), Color.valueOf("bc9548ff"), Color.valueOf("d8c28eff") });
		Array<Color> ramp36 = new Array<>(new Color[] { Color.valueOf("bf6f3fff"), Color.valueOf("bf6f3fff"), Color.valueOf("d0874fff"), Color.valueOf("db9457ff"), Color.valueOf("e3b172ff") });
		Array<Color> ramp37 = new Array<>(new Color[] { Color.valueOf("831314ff"), Color.valueOf("831314ff"), Color.valueOf("a5301eff"), Color.valueOf("c94e38ff"), Color.valueOf("ec8d50ff") });
		Array<Color> ramp38 = new Array<>(new Color[] { Color.valueOf("7b253dff"), Color.valueOf("7b253dff"), Color.valueOf("b41f42ff"), Color.valueOf("c12123ff"), Color.valueOf("e04837ff") });
		Array<Color> ramp39 = new Array<>(new Color[] { Color.valueOf("8d280fff"), Color.valueOf("8d280fff"), Color.valueOf("b24e09ff"), Color.valueOf("c55711ff"), Color.valueOf("f4bc78ff") });
		Array<Color> ramp40 = new Array<>(new Color[] { Color.valueOf("9a490bff"), Color.valueOf("9a490bff"), Color.valueOf("c2640bff"), Color.valueOf("d98a08ff"), Color.valueOf("f9bb52ff") });
		Array<Color> ramp41 = new Array<>(new Color[] { Color.valueOf("3b0a01ff"), Color.valueOf("3b0a01ff"), Color.valueOf("55190eff"), Color.valueOf("7a3328ff"), Color.valueOf("ac665fff") });
		Array<Color> ramp42 = new Array<>(new Color[] { Color.valueOf("482520ff"), Color.valueOf("482520ff"), Color.valueOf("5d3021ff"), Color.valueOf("6e3b25ff"), Color.valueOf("955a3dff") });
		Array<Color> ramp43 = new Array<>(new Color[] { Color.valueOf("643f19ff"), Color.valueOf("643f19ff"), Color.valueOf("6e4a28ff"), Color.valueOf("8b5c2eff"), Color.valueOf("b48353ff") });
		Array<Color> ramp44 = new Array<>(new Color[] { Color.valueOf("331001ff"), Color.valueOf("331001ff"), Color.valueOf("5c3416ff"), Color.valueOf("7b4e26ff"), Color.valueOf("895b2eff") });
		Array<Color> ramp45 = new Array<>(new Color[] { Color.valueOf("684439ff"), Color.valueOf("684439ff"), Color.valueOf("9a6340ff"), Color.valueOf("b6765aff"), Color.valueOf("bc977cff") });
		Array<Color> ramp46 = new Array<>(new Color[] { Color.valueOf("411f2bff"), Color.valueOf("411f2bff"), Color.valueOf("5c343cff"), Color.valueOf("72484fff"), Color.valueOf("97655dff") });
		Array<Color> ramp47 = new Array<>(new Color[] { Color.valueOf("2b1707ff"), Color.valueOf("2b1707ff"), Color.valueOf("392110ff"), Color.valueOf("5b4026ff"), Color.valueOf("8f6c51ff") });
		Array<Color> ramp48 = new Array<>(new Color[] { Color.valueOf("27100eff"), Color.valueOf("27100eff"), Color.valueOf("3a221eff"), Color.valueOf("522724ff"), Color.valueOf("65302fff") });
		Array<Color> ramp49 = new Array<>(new Color[] { Color.valueOf("302120ff"), Color.valueOf("302120ff"), Color.valueOf("4d403cff"), Color.valueOf("534d4cff"), Color.valueOf("6f646fff") });
		Array<Color> ramp50 = new Array<>(new Color[] { Color.valueOf("1e1e1bff"), Color.valueOf("1e1e1bff"), Color.valueOf("252823ff"), Color.valueOf("40403cff"), Color.valueOf("5f6058ff") });
		Array<Color> ramp51 = new Array<>(new Color[] { Color.valueOf("2c443fff"), Color.valueOf("2c443fff"), Color.valueOf("41515eff"), Color.valueOf("566378ff"), Color.valueOf("8aacabff") });
		Array<Color> ramp52 = new Array<>(new Color[] { Color.valueOf("635d6dff"), Color.valueOf("635d6dff"), Color.valueOf("9e9e9aff"), Color.valueOf("d1d6cfff"), Color.valueOf("e4e7e7ff") });


		// Thirteen four-entry appends plus the single ramp52 give indices 0 to 52 in numeric
		// order. Code that shares an index with the 12-entry tables must stay below 12 or range
		// over 53.
		ramps.add(ramp0, ramp1, ramp2, ramp3);
		ramps.add(ramp4, ramp5, ramp6, ramp7);
		ramps.add(ramp8, ramp9, ramp10, ramp11);
		ramps.add(ramp12, ramp13, ramp14, ramp15);
		ramps.add(ramp16, ramp17, ramp18, ramp19);
		ramps.add(ramp20, ramp21, ramp22, ramp23);
		ramps.add(ramp24, ramp25, ramp26, ramp27);
		ramps.add(ramp28, ramp29, ramp30, ramp31);
		ramps.add(ramp32, ramp33, ramp34, ramp35);
		ramps.add(ramp36, ramp37, ramp38, ramp39);
		ramps.add(ramp40, ramp41, ramp42, ramp43);
		ramps.add(ramp44, ramp45, ramp46, ramp47);
		ramps.add(ramp48, ramp49, ramp50, ramp51);
		ramps.add(ramp52);


	}

	/**
	 * Appends 12 two-colour edges. Edge i becomes positions 6 and 7 of combined entry i.
	 */
	public void buildEdges() {
		Array<Color> edge0 = new Array<>(new Color[] { Color.valueOf("e7d1bfff"), Color.valueOf("ffdbd1ff") });
		Array<Color> edge1 = new Array<>(new Color[] { Color.valueOf("eeca9eff"), Color.valueOf("fff1e7ff") });
		Array<Color> edge2 = new Array<>(new Color[] { Color.valueOf("efb99bff"), Color.valueOf("ffe7faff") });
		Array<Color> edge3 = new Array<>(new Color[] { Color.valueOf("e2965aff"), Color.valueOf("fee7ffff") });
		Array<Color> edge4 = new Array<>(new Color[] { Color.valueOf("dd925cff"), Color.valueOf("f8dcd0ff") });
		Array<Color> edge5 = new Array<>(new Color[] { Color.valueOf("e49f6dff"), Color.valueOf("ffd5c3ff") });
		Array<Color> edge6 = new Array<>(new Color[] { Color.valueOf("a86e2cff"), Color.valueOf("fcdbe7ff") });
		Array<Color> edge7 = new Array<>(new Color[] { Color.valueOf("956b58ff"), Color.valueOf("fde6f6ff") });
		Array<Color> edge8 = new Array<>(new Color[] { Color.valueOf("703f35ff"), Color.valueOf("ffe4feff") });
		Array<Color> edge9 = new Array<>(new Color[] { Color.valueOf("338000ff"), Color.valueOf("a5ff67ff") });
		Array<Color> edge10 = new Array<>(new Color[] { Color.valueOf("800000ff"), Color.valueOf("ff6666ff") });
		Array<Color> edge11 = new Array<>(new Color[] { Color.valueOf("005a80ff"), Color.valueOf("66d1ffff") });

		// Index order matches bases, which the combined loop relies on when it reads both lists by
		// the same i.
		edges.add(edge0, edge1, edge2, edge3);
		edges.add(edge4, edge5, edge6, edge7);
		edges.add(edge8, edge9, edge10, edge11);
	}

	/**
	 * Appends 12 four-colour bases. Base i supplies the first six colours of combined i: its four
	 * colours followed by its first two again.
	 */
	public void buildBases() {
		Array<Color> base0 = new Array<>(new Color[] { Color.valueOf("d2bbb3ff"), Color.valueOf("ddd2c9ff"), Color.valueOf("f4e1dcff"), Color.valueOf("e4f0e6ff") });
		Array<Color> base1 = new Array<>(new Color[] { Color.valueOf("cbb197ff"), Color.valueOf("dac8b2ff"), Color.valueOf("fef1e8ff"), Color.valueOf("ddeae0ff") });
		Array<Color> base2 = new Array<>(new Color[] { Color.valueOf("cc9f87ff"), Color.valueOf("dabfb0ff"), Color.valueOf("ffe7faff"), Color.valueOf("e4f0e6ff") });
		Array<Color> base3 = new Array<>(new Color[] { Color.valueOf("a87a58ff"), Color.valueOf("c09a7cff"), Color.valueOf("fde8feff"), Color.valueOf("ddede5ff") });
		Array<Color> base4 = new Array<>(new Color[] { Color.valueOf("9d7d53ff"), Color.valueOf("bd977cff"), Color.valueOf("eee0daff"), Color.valueOf("dce9eaff") });
		Array<Color> base5 = new Array<>(new Color[] { Color.valueOf("8b664bff"), Color.valueOf("c6a48bff"), Color.valueOf("f5d9cdff"), Color.valueOf("ecdfceff") });
		Array<Color> base6 = new Array<>(new Color[] { Color.valueOf("6e4b35ff"), Color.valueOf("896c4bff"), Color.valueOf("f4e3e9ff"), Color.valueOf("fdfcefff") });
		Array<Color> base7 = new Array<>(new Color[] { Color.valueOf("644131ff"), Color.valueOf("956b58ff"), Color.valueOf("fde6f6ff"), Color.valueOf("fcecdaff") });
		Array<Color> base8 = new Array<>(new Color[] { Color.valueOf("4c2e24ff"), Color.valueOf("614944ff"), Color.valueOf("fbe8faff"), Color.valueOf("deeae4ff") });
		Array<Color> base9 = new Array<>(new Color[] { Color.valueOf("447821ff"), Color.valueOf("71c837ff"), Color.valueOf("aade87ff"), Color.valueOf("e3f4d7ff") });
		Array<Color> base10 = new Array<>(new Color[] { Color.valueOf("782121ff"), Color.valueOf("c83737ff"), Color.valueOf("de8787ff"), Color.valueOf("f4d7d7ff") });
		Array<Color> base11 = new Array<>(new Color[] { Color.valueOf("215e78ff"), Color.valueOf("379dc8ff"), Color.valueOf("87c4deff"), Color.valueOf("d7ebf4ff") });

		// Index k is base k. The combined loop's count comes from bases.size, which is 12 after
		// one build.
		bases.add(base0, base1, base2, base3);
		bases.add(base4, base5, base6, base7);
		bases.add(base8, base9, base10, base11);
	}

	/**
	 * Appends 12 eight-colour lists whose first colour is always ffffffff. Lists 5 and 11 hold
	 * greys at positions 1 to 4, and the others hold shades that also appear in the palettes.
	 */
	public void buildHighlights() {
		Array<Color> highlight0 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("2b0000ff"), Color.valueOf("800000ff"), Color.valueOf("ff0000ff"), Color.valueOf("ffd5d5ff"), Color.valueOf("ff6600ff"), Color.valueOf("2b1100ff"), Color.valueOf("ffcc00ff") });
		Array<Color> highlight1 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("2b2200ff"), Color.valueOf("806600ff"), Color.valueOf("ffcc00ff"), Color.valueOf("fff6d5ff"), Color.valueOf("ff6600ff"), Color.valueOf("2b1100ff"), Color.valueOf("ccff00ff") });
		Array<Color> highlight2 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("222b00ff"), Color.valueOf("668000ff"), Color.valueOf("ccff00ff"), Color.valueOf("f6ffd5ff"), Color.valueOf("66ff00ff"), Color.valueOf("112b00ff"), Color.valueOf("00ff00ff") });
		Array<Color> highlight3 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("00222bff"), Color.valueOf("006680ff"), Color.valueOf("00ccffff"), Color.valueOf("d5f6ffff"), Color.valueOf("0000ffff"), Color.valueOf("00002bff"), Color.valueOf("00ffccff") });
		Array<Color> highlight4 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("00002bff"), Color.valueOf("000080ff"), Color.valueOf("0000ffff"), Color.valueOf("d5d5ffff"), Color.valueOf("6600ffff"), Color.valueOf("11002bff"), Color.valueOf("cc00ffff") });
		Array<Color> highlight5 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("161616ff"), Color.valueOf("404040ff"), Color.valueOf("808080ff"), Color.valueOf("ffffffff"), Color.valueOf("0000ffff"), Color.valueOf("000000ff"), Color.valueOf("ff0000ff") });
		Array<Color> highlight6 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("2b0000ff"), Color.valueOf("550000ff"), Color.valueOf("800000ff"), Color.valueOf("ff0000ff"), Color.valueOf("ff6600ff"), Color.valueOf("2b1100ff"), Color.valueOf("ffcc00ff") });
		Array<Color> highlight7 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("2b2200ff"), Color.valueOf("554400ff"), Color.valueOf("806600ff"), Color.valueOf("ffcc00ff"), Color.valueOf("ff6600ff"), Color.valueOf("2b1100ff"), Color.valueOf("ccff00ff") });
		Array<Color> highlight8 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("222b00ff"), Color.valueOf("445500ff"), Color.valueOf("668000ff"), Color.valueOf("ccff00ff"), Color.valueOf("66ff00ff"), Color.valueOf("112b00ff"), Color.valueOf("00ff00ff") });
		Array<Color> highlight9 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("00222bff"), Color.valueOf("004455ff"), Color.valueOf("006680ff"), Color.valueOf("00ccffff"), Color.valueOf("0000ffff"), Color.valueOf("00002bff"), Color.valueOf("00ffccff") });
		Array<Color> highlight10 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("00002bff"), Color.valueOf("000055ff"), Color.valueOf("000080ff"), Color.valueOf("0000ffff"), Color.valueOf("6600ffff"), Color.valueOf("11002bff"), Color.valueOf("cc00ffff") });
		Array<Color> highlight11 = new Array<>(new Color[] { Color.valueOf("ffffffff"), Color.valueOf("161616ff"), Color.valueOf("2b2b2bff"), Color.valueOf("404040ff"), Color.valueOf("808080ff"), Color.valueOf("ff0000ff"), Color.valueOf("2b0000ff"), Color.valueOf("ff0066ff") });

		// After these three appends, highlights.get(k) is highlight k.
		highlights.add(highlight0, highlight1, highlight2, highlight3);
		highlights.add(highlight4, highlight5, highlight6, highlight7);
		highlights.add(highlight8, highlight9, highlight10, highlight11);
	}

	/**
	 * Skin.dispose() runs first and disposes each Disposable resource already in the registry,
	 * such as fonts added by an earlier configure; before any configure there are none. The load
	 * calls only queue work, and nothing can be read until the manager reports that it has
	 * finished.
	 */
	public void loadAssets() {
		dispose();
		// Each atlas path must match the string used in configure exactly, because AssetManager
		// keys assets by file name and type.
		assets.load("skin/uiskin.atlas", TextureAtlas.class);
		assets.load("skin/fap.atlas", TextureAtlas.class);
		assets.load("skin/fap80.atlas", TextureAtlas.class);
		assets.load("player-menu/player-menu.atlas", TextureAtlas.class);
		assets.load("partner-menu/partner-menu.atlas", TextureAtlas.class);
		assets.load("head-style/head-style.atlas", TextureAtlas.class);
		assets.load("story-menu/story-menu.atlas", TextureAtlas.class);
        assets.load("stats-popup/stats-popup.atlas", TextureAtlas.class);
		// Fonts are queued by the same paths that configure passes to get. A mismatch would make
		// configure throw for an asset that is not loaded.
		assets.load("bmfonts/unifont/unifont-16.fnt", BitmapFont.class);
		assets.load("bmfonts/demo-china.fnt", BitmapFont.class);
	}

    /**
     * Requires all ten queued assets to be loaded, or the first get throws before anything is
     * registered. The order inside matters: fonts and regions, then the JSON, then reading the
     * fonts back, then the styles that use both.
     */
    public void configure() {
        // Registers the fonts under the names that get reads back below and that the JSON can
        // refer to.
        add("unifont-16", assets.get("bmfonts/unifont/unifont-16.fnt"), BitmapFont.class);
        add("demo-china-64", assets.get("bmfonts/demo-china.fnt"), BitmapFont.class);

		// addRegions registers every region of the atlas under its name. The atlases go in this
		// order, so if two atlases share a region name, the later add replaces the earlier one.
		addRegions(assets.get("skin/uiskin.atlas", TextureAtlas.class));
		addRegions(assets.get("skin/fap.atlas", TextureAtlas.class));
		addRegions(assets.get("skin/fap80.atlas", TextureAtlas.class));
		addRegions(assets.get("player-menu/player-menu.atlas", TextureAtlas.class));
		addRegions(assets.get("partner-menu/partner-menu.atlas", TextureAtlas.class));
		addRegions(assets.get("head-style/head-style.atlas", TextureAtlas.class));
		addRegions(assets.get("story-menu/story-menu.atlas", TextureAtlas.class));
        addRegions(assets.get("stats-popup/stats-popup.atlas", TextureAtlas.class));
        // The JSON is read only after the regions and fonts are registered, so the names in its
        // entries can be resolved against them as it loads.
        load(Gdx.files.internal("skin/uiskin.json"));

        // These reads depend on the add calls above. If they ran before them, get would throw
        // because nothing is registered under those names.
        largeFont = get("demo-china-64", BitmapFont.class);
        smallFont = get("unifont-16", BitmapFont.class);

        // getDrawable looks up the region by name and throws if none exists. A region missing from
        // every atlas stops configure here, before loaded is set.
        scrollPaneStyle.vScrollKnob = getDrawable("fap80-vscrollknob");
        scrollPaneStyle.vScroll = getDrawable("fap80-vscroll");
        scrollPaneStyle.hScrollKnob = getDrawable("fap80-hscrollknob");
        scrollPaneStyle.hScroll = getDrawable("fap80-hscroll");

        splitPaneStyle.handle = getDrawable("fap80-splitpane");
        treeStyle.minus = getDrawable("fap80-minus");
        treeStyle.plus = getDrawable("fap80-plus");

        // The label style always uses the small font, and this same object is registered under
        // both "fap" and "fapUnifont".
        labelStyle.background = getDrawable("fap80-label-background");
        labelStyle.font = smallFont;
        buttonStyle.up = getDrawable("fap80-button-up");
        buttonStyle.down = getDrawable("fap80-button-down");

        // Uses the same region names as buttonStyle but carries largeFont, which makes it the
        // "fap" TextButtonStyle.
        textButtonStyle.up = getDrawable("fap80-button-up");
        textButtonStyle.down = getDrawable("fap80-button-down");
        textButtonStyle.font = largeFont;

        // Copies references, not new drawables, so textButtonStyleAlt draws exactly the images of
        // textButtonStyle.
        textButtonStyleAlt.up = textButtonStyle.up;
        textButtonStyleAlt.down = textButtonStyle.down;
        textButtonStyleAlt.font = smallFont;

        // Only the off state has a disabled image; on, off and disabled-off come from separate
        // regions. This one object is also registered under "fapUnifont", where it still uses
        // largeFont.
        checkBoxStyle.checkboxOn = getDrawable("fap80-check-on");
        checkBoxStyle.checkboxOff = getDrawable("fap80-check-off");
        checkBoxStyle.checkboxOffDisabled = getDrawable("fap80-check-disabled");
        checkBoxStyle.font = largeFont;

        // The cursor region serves both as the caret and as the selection highlight.
        textFieldStyle.cursor = getDrawable("fap80-cursor");
        textFieldStyle.selection = getDrawable("fap80-cursor");
        textFieldStyle.background = getDrawable("fap80-textfield-background");
        textFieldStyle.disabledBackground = getDrawable("fap80-textfield-disabled");
        textFieldStyle.focusedBackground = getDrawable("fap80-textfield-focused");
        textFieldStyle.font = smallFont;
        // Color.WHITE is assigned by reference, not as a new Color.
        textFieldStyle.fontColor = Color.WHITE;



        // Field for field the same as textFieldStyle. It is the object that wins the
        // TextFieldStyle lookups for both style names because it is added second.
        textFieldStyleAlt.cursor = getDrawable("fap80-cursor");
        textFieldStyleAlt.selection = getDrawable("fap80-cursor");
        textFieldStyleAlt.background = getDrawable("fap80-textfield-background");
        textFieldStyleAlt.disabledBackground = getDrawable("fap80-textfield-disabled");
        textFieldStyleAlt.focusedBackground = getDrawable("fap80-textfield-focused");
        textFieldStyleAlt.font = smallFont;
        textFieldStyleAlt.fontColor = Color.WHITE;


        // The list style behind the "fap" select box dropdown, drawn with largeFont.
        listStyle.background = getDrawable("fap80-list-background");
        listStyle.selection = getDrawable("fap80-list-selection");
        listStyle.down = getDrawable("fap80-list-down");
        listStyle.font = largeFont;


        // Shares the three drawables of listStyle by reference and differs only in using
        // smallFont.
        listStyleAlt.background = listStyle.background;
        listStyleAlt.selection = listStyle.selection;
        listStyleAlt.down =  listStyle.down;
        listStyleAlt.font = smallFont;



        // Points at the listStyle and scrollPaneStyle objects themselves, so later changes to
        // either of them also change how the select box's dropdown draws.
        selectBoxStyle.listStyle = listStyle;
        selectBoxStyle.scrollStyle = scrollPaneStyle;
        selectBoxStyle.background = getDrawable("fap80-selectbox-background");
        selectBoxStyle.font = largeFont;


        // The small-font select box reuses the large one's scroll style and background but gets
        // listStyleAlt, so its dropdown also uses smallFont.
        selectBoxStyleAlt.listStyle = listStyleAlt;
        selectBoxStyleAlt.scrollStyle = selectBoxStyle.scrollStyle;
        selectBoxStyleAlt.background = selectBoxStyle.background;
        selectBoxStyleAlt.font = smallFont;





        // The progress bar uses four separate regions: background, knob, and the fills before and
        // after the knob.
        progressBarStyle.background = getDrawable("fap80-progressbar-background");
        progressBarStyle.knob = getDrawable("fap80-progressbar-knob");
        progressBarStyle.knobAfter = getDrawable("fap80-progressbar-knobafter");
        progressBarStyle.knobBefore = getDrawable("fap80-progressbar-knobbefore");

        // Only the knob and background are set for the slider; its other optional drawables stay
        // null.
        sliderStyle.knob = getDrawable("fap80-slider-knob");
        sliderStyle.background = getDrawable("fap80-slider-background");
        // The large-font window style. It is replaced under "fap" by windowStyleAlt, which is
        // built the same way.
        windowStyle.background = getDrawable("fap80-window-background");
        windowStyle.titleFont = largeFont;

        // Shares windowStyle's background drawable, with smallFont and a white title.
        windowStyleUnifont.background = windowStyle.background;
        windowStyleUnifont.titleFont = smallFont;
        windowStyleUnifont.titleFontColor = Color.WHITE;

        // The touchpad style has just a background and a knob. The same object is registered under
        // both style names.
        touchpadStyle.background = getDrawable("fap80-touchpad-background");
        touchpadStyle.knob = getDrawable("fap80-touchpad-knob");

        // Built from the same region name and font as windowStyle, but as a separate object, so it
        // can be changed without affecting windowStyle.
        windowStyleAlt.background = getDrawable("fap80-window-background");
        windowStyleAlt.titleFont = largeFont;

        // Shares windowStyleAlt's background. Added last among the WindowStyle entries under
        // "fapUnifont", it is what that name returns.
        windowStyleAltUnifont.background = windowStyleAlt.background;
        windowStyleAltUnifont.titleFont = smallFont;
        windowStyleAltUnifont.titleFontColor = Color.WHITE;

        // One add for each style type under "fap". For types added twice under this name, the
        // later add replaces the earlier entry in the registry.
        add("fap", scrollPaneStyle);
        add("fap", splitPaneStyle);
        add("fap", treeStyle);
        add("fap", labelStyle);
        add("fap", buttonStyle);
        add("fap", textButtonStyle);
        add("fap", checkBoxStyle);
        add("fap", textFieldStyle);
        // Same type and name as the add on the previous line, so this entry replaces
        // textFieldStyle for the "fap" lookup.
        add("fap", textFieldStyleAlt);
        add("fap", listStyle);
        add("fap", selectBoxStyle);
        add("fap", progressBarStyle);
        add("fap", sliderStyle);
        add("fap", windowStyle);
        add("fap", touchpadStyle);
        // Replaces windowStyle as the "fap" WindowStyle, because it has the same type and name.
        add("fap", windowStyleAlt);



        // Most entries under "fapUnifont" are the very objects registered under "fap". Only the
        // text button, list, select box and window entries differ, each swapped for its small-font
        // variant.
        add("fapUnifont", scrollPaneStyle);
        add("fapUnifont", splitPaneStyle);
        add("fapUnifont", treeStyle);
        add("fapUnifont", labelStyle);
        add("fapUnifont", buttonStyle);
        // The one difference for text buttons: the small-font style goes here, and the large one
        // stays under "fap" only.
        add("fapUnifont", textButtonStyleAlt);
        add("fapUnifont", checkBoxStyle);
        add("fapUnifont", textFieldStyle);
        // As under "fap", this second TextFieldStyle add replaces the one on the previous line.
        add("fapUnifont", textFieldStyleAlt);
        add("fapUnifont", listStyleAlt);
        add("fapUnifont", selectBoxStyleAlt);
        add("fapUnifont", progressBarStyle);
        add("fapUnifont", sliderStyle);
        // This entry is replaced two lines below by windowStyleAltUnifont, which has the same type
        // and name.
        add("fapUnifont", windowStyleUnifont);
        add("fapUnifont", touchpadStyle);
        add("fapUnifont", windowStyleAltUnifont);

		// Each checkbox takes its off and on images from regions named "cbox-…-off" and
		// "cbox-…-on". A few also set a disabled-off image, and all get largeFont.
		alienCheckBox.checkboxOff = getDrawable("cbox-alien-off");
		alienCheckBox.checkboxOn = getDrawable("cbox-alien-on");
		alienCheckBox.checkboxOffDisabled = getDrawable("cbox-alien-disabled");
        alienCheckBox.font = largeFont;
		armorArmsCheckBox.checkboxOff = getDrawable("cbox-armor-arms-off");
		armorArmsCheckBox.checkboxOn = getDrawable("cbox-armor-arms-on");
        armorArmsCheckBox.font = largeFont;
		armorEnergyCheckBox.checkboxOff = getDrawable("cbox-armor-energy-off");
		armorEnergyCheckBox.checkboxOn = getDrawable("cbox-armor-energy-on");
        armorEnergyCheckBox.font = largeFont;
		armorLegsCheckBox.checkboxOff = getDrawable("cbox-armor-legs-off");
		armorLegsCheckBox.checkboxOn = getDrawable("cbox-armor-legs-on");
        armorLegsCheckBox.font = largeFont;
		armsEnergyCheckBox.checkboxOff = getDrawable("cbox-arms-energy-off");
		armsEnergyCheckBox.checkboxOn = getDrawable("cbox-arms-energy-on");
        armsEnergyCheckBox.font = largeFont;
		bothDopeCheckBox.checkboxOff = getDrawable("cbox-both-dope-off");
		bothDopeCheckBox.checkboxOn = getDrawable("cbox-both-dope-on");
		bothDopeCheckBox.checkboxOffDisabled = getDrawable("cbox-both-dope-disabled");
        bothDopeCheckBox.font = largeFont;
		bothCheckBox.checkboxOff = getDrawable("cbox-both-off");
		bothCheckBox.checkboxOn = getDrawable("cbox-both-on");
        bothCheckBox.font = largeFont;
		energyLegsCheckBox.checkboxOff = getDrawable("cbox-energy-legs-off");
		energyLegsCheckBox.checkboxOn = getDrawable("cbox-energy-legs-on");
        energyLegsCheckBox.font = largeFont;
		// The order of assignments within a style does not matter; each one sets an independent
		// field before the style is registered.
		femaleDopeCheckBox.checkboxOffDisabled = getDrawable("cbox-female-dope-disabled");
		femaleDopeCheckBox.checkboxOff = getDrawable("cbox-female-dope-off");
		femaleDopeCheckBox.checkboxOn = getDrawable("cbox-female-dope-on");
        femaleDopeCheckBox.font = largeFont;
		femaleCheckBox.checkboxOff = getDrawable("cbox-female-off");
		femaleCheckBox.checkboxOn = getDrawable("cbox-female-on");
        femaleCheckBox.font = largeFont;
		legsArmsCheckBox.checkboxOff = getDrawable("cbox-legs-arms-off");
		legsArmsCheckBox.checkboxOn = getDrawable("cbox-legs-arms-on");
        legsArmsCheckBox.font = largeFont;
		likeAlienCheckBox.checkboxOffDisabled = getDrawable("cbox-like-alien-disabled");
		likeAlienCheckBox.checkboxOff = getDrawable("cbox-like-alien-off");
		likeAlienCheckBox.checkboxOn = getDrawable("cbox-like-alien-on");
        likeAlienCheckBox.font = largeFont;
		likeBothCheckBox.checkboxOff = getDrawable("cbox-like-both-off");
		likeBothCheckBox.checkboxOn = getDrawable("cbox-like-both-on");
        likeBothCheckBox.font = largeFont;
		likeDopeCheckBox.checkboxOffDisabled = getDrawable("cbox-like-dope-disabled");
		likeDopeCheckBox.checkboxOff = getDrawable("cbox-like-dope-off");
		likeDopeCheckBox.checkboxOn = getDrawable("cbox-like-dope-on");
        likeDopeCheckBox.font = largeFont;
		likeFemaleCheckBox.checkboxOff = getDrawable("cbox-like-female-off");
		likeFemaleCheckBox.checkboxOn = getDrawable("cbox-like-female-on");
        likeFemaleCheckBox.font = largeFont;
		likeMaleCheckBox.checkboxOff = getDrawable("cbox-like-male-off");
		likeMaleCheckBox.checkboxOn = getDrawable("cbox-like-male-on");
        likeMaleCheckBox.font = largeFont;
		likePredatorCheckBox.checkboxOffDisabled = getDrawable("cbox-like-predator-disabled");
		likePredatorCheckBox.checkboxOff = getDrawable("cbox-like-predator-off");
		likePredatorCheckBox.checkboxOn = getDrawable("cbox-like-predator-on");
        likePredatorCheckBox.font = largeFont;
		maleDopeCheckBox.checkboxOffDisabled = getDrawable("cbox-male-dope-disabled");
		maleDopeCheckBox.checkboxOff = getDrawable("cbox-male-dope-off");
		maleDopeCheckBox.checkboxOn = getDrawable("cbox-male-dope-on");
        maleDopeCheckBox.font = largeFont;
		maleCheckBox.checkboxOff = getDrawable("cbox-male-off");
		maleCheckBox.checkboxOn = getDrawable("cbox-male-on");
        maleCheckBox.font = largeFont;
		predatorCheckBox.checkboxOffDisabled = getDrawable("cbox-predator-disabled");
		predatorCheckBox.checkboxOff = getDrawable("cbox-predator-off");
		predatorCheckBox.checkboxOn = getDrawable("cbox-predator-on");
        predatorCheckBox.font = largeFont;
		skin1CheckBox.checkboxOff = getDrawable("cbox-skin1-off");
		skin1CheckBox.checkboxOn = getDrawable("cbox-skin1-on");
        skin1CheckBox.font = largeFont;
		skin10CheckBox.checkboxOff = getDrawable("cbox-skin10-off");
		skin10CheckBox.checkboxOn = getDrawable("cbox-skin10-on");
		// skin10, skin11 and skin12 share the single "cbox-skin-disabled" region. skin1 to skin9
		// set no disabled image.
		skin10CheckBox.checkboxOffDisabled = getDrawable("cbox-skin-disabled");
        skin10CheckBox.font = largeFont;
		skin11CheckBox.checkboxOff = getDrawable("cbox-skin11-off");
		skin11CheckBox.checkboxOn = getDrawable("cbox-skin11-on");
		skin11CheckBox.checkboxOffDisabled = getDrawable("cbox-skin-disabled");
        skin11CheckBox.font = largeFont;
		skin12CheckBox.checkboxOff = getDrawable("cbox-skin12-off");
		skin12CheckBox.checkboxOn = getDrawable("cbox-skin12-on");
		skin12CheckBox.checkboxOffDisabled = getDrawable("cbox-skin-disabled");
        skin12CheckBox.font = largeFont;
		skin2CheckBox.checkboxOff = getDrawable("cbox-skin2-off");
		skin2CheckBox.checkboxOn = getDrawable("cbox-skin2-on");
        skin2CheckBox.font = largeFont;
		skin3CheckBox.checkboxOff = getDrawable("cbox-skin3-off");
		skin3CheckBox.checkboxOn = getDrawable("cbox-skin3-on");
        skin3CheckBox.font = largeFont;
		skin4CheckBox.checkboxOff = getDrawable("cbox-skin4-off");
		skin4CheckBox.checkboxOn = getDrawable("cbox-skin4-on");
        skin4CheckBox.font = largeFont;
		skin5CheckBox.checkboxOff = getDrawable("cbox-skin5-off");
		skin5CheckBox.checkboxOn = getDrawable("cbox-skin5-on");
        skin5CheckBox.font = largeFont;
		skin6CheckBox.checkboxOff = getDrawable("cbox-skin6-off");
		skin6CheckBox.checkboxOn = getDrawable("cbox-skin6-on");
        skin6CheckBox.font = largeFont;
		skin7CheckBox.checkboxOff = getDrawable("cbox-skin7-off");
		skin7CheckBox.checkboxOn = getDrawable("cbox-skin7-on");
        skin7CheckBox.font = largeFont;
		skin8CheckBox.checkboxOff = getDrawable("cbox-skin8-off");
		skin8CheckBox.checkboxOn = getDrawable("cbox-skin8-on");
        skin8CheckBox.font = largeFont;
		skin9CheckBox.checkboxOff = getDrawable("cbox-skin9-off");
		skin9CheckBox.checkboxOn = getDrawable("cbox-skin9-on");
        skin9CheckBox.font = largeFont;
		glass160LockCheckBox.checkboxOffDisabled = getDrawable("cbox-glass160lock-disabled");
		glass160LockCheckBox.checkboxOff = getDrawable("cbox-glass160lock-off");
		glass160LockCheckBox.checkboxOn = getDrawable("cbox-glass160lock-on");
        glass160LockCheckBox.font = largeFont;
		// All three states use the same empty region, so this checkbox looks the same whether it
		// is checked or not.
		glass160CheckBox.checkboxOffDisabled = getDrawable("empty-160x160");
		glass160CheckBox.checkboxOff = getDrawable("empty-160x160");
		glass160CheckBox.checkboxOn = getDrawable("empty-160x160");
        glass160CheckBox.font = largeFont;
		// Only image fields are set, so these buttons have no up or down background from the
		// style. The left and right buttons each have their own disabled image.
		leftImageButton.imageUp = getDrawable("ibutton-left-up");
		leftImageButton.imageDown = getDrawable("ibutton-left-down");
		leftImageButton.imageDisabled = getDrawable("ibutton-left-disabled");
		rightImageButton.imageUp = getDrawable("ibutton-right-up");
		rightImageButton.imageDown = getDrawable("ibutton-right-down");
		rightImageButton.imageDisabled = getDrawable("ibutton-right-disabled");
		// Only the up image is set, so the empty button shows the same region in every state.
		emptyImageButton.imageUp = getDrawable("empty-160x160");
		// The armor, arms, dope, energy and legs bars each have their own knob and knobBefore
		// region. They share the background and knobAfter region names.
		armorProgressBar.knob = getDrawable("pbar-armor-knob");
		armorProgressBar.knobBefore = getDrawable("pbar-armor-knobbefore");
		armorProgressBar.background = getDrawable("pbar-background");
		armorProgressBar.knobAfter = getDrawable("pbar-knobafter");
		armsProgressBar.knob = getDrawable("pbar-arms-knob");
		armsProgressBar.knobBefore = getDrawable("pbar-arms-knobbefore");
		armsProgressBar.background = getDrawable("pbar-background");
		armsProgressBar.knobAfter = getDrawable("pbar-knobafter");
		dopeProgressBar.knob = getDrawable("pbar-dope-knob");
		dopeProgressBar.knobBefore = getDrawable("pbar-dope-knobbefore");
		dopeProgressBar.background = getDrawable("pbar-background");
		dopeProgressBar.knobAfter = getDrawable("pbar-knobafter");
		energyProgressBar.knob = getDrawable("pbar-energy-knob");
		energyProgressBar.knobBefore = getDrawable("pbar-energy-knobbefore");
		energyProgressBar.background = getDrawable("pbar-background");
		energyProgressBar.knobAfter = getDrawable("pbar-knobafter");
		legsProgressBar.knob = getDrawable("pbar-legs-knob");
		legsProgressBar.knobBefore = getDrawable("pbar-legs-knobbefore");
		legsProgressBar.background = getDrawable("pbar-background");
		legsProgressBar.knobAfter = getDrawable("pbar-knobafter");
		// This bar takes only the knobBefore and background fields; the others stay null.
		skinProgressBar.knobBefore = getDrawable("pbar-skin-knobbefore");
		skinProgressBar.background = getDrawable("pbar-background");

		// Each "pm-" name is used once for its type, so none of these adds replaces another.
		// Widgets find these styles by the same strings.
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
		// Image button styles are stored under the ImageButtonStyle type, separate from the
		// checkbox entries above.
		add("pm-ibutton-left", leftImageButton);
		add("pm-ibutton-right", rightImageButton);
		add("pm-ibutton-empty-160x160", emptyImageButton);
		// Progress bar styles are stored under the ProgressBarStyle type, so these names do not
		// clash with the "fap" progress bar entry.
		add("pm-pbar-armor", armorProgressBar);
		add("pm-pbar-arms", armsProgressBar);
		add("pm-pbar-dope", dopeProgressBar);
		add("pm-pbar-energy", energyProgressBar);
		add("pm-pbar-legs", legsProgressBar);
		add("pm-pbar-skin", skinProgressBar);

        // Fills the colour lists. Each call appends, so the lists are cleared first and a second
        // configure() leaves the same counts as the first.
        bases.clear();
        borders.clear();
        combined.clear();
        edges.clear();
        gradients.clear();
        highlights.clear();
        palettes.clear();
        ramps.clear();
        // Rebuilds every table except gradients, including combined from the freshly cleared bases
        // and edges.
        initialize();
        // Fills gradients, the one table initialize leaves untouched, so after configure every
        // table holds exactly one build.
        initGradients();

        // Reads the JSON a second time, after every code-built style is registered. Any JSON entry
        // with the same type and name as one of those styles therefore ends up replacing it in the
        // registry.
        load(Gdx.files.internal("skin/uiskin.json"));
        // Set only after every step above returns, so an exception anywhere in configure leaves
        // isLoaded false.
        loaded = true;
    }

    /**
     * Sets the flag directly: passing true does not load or configure anything, and passing false
     * does not clear the registry.
     */
    public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

    /* Members under the names the screens call. The colour tables go by what they colour. */

    public void startLoading() { loadAssets(); }
    /**
     * Each of these wrappers forwards to one method above and adds nothing: startLoading to
     * loadAssets, getAssetManager to getAssets, applyLoadedAssets to configure, and isReady and
     * setReady to the loaded flag.
     */
    public AssetManager getAssetManager() { return getAssets(); }
    /**
     * Has the same precondition as configure: every queued asset must already be loaded.
     */
    public void applyLoadedAssets() { configure(); }
    public boolean isReady() { return isLoaded(); }
    public void setReady(boolean ready) { setLoaded(ready); }

    /** Forehead, neck and mouth; the nose takes entries 2 and 3. */
    public Array<Array<Color>> getHeadColors() { return combined; }
    /**
     * Returns the very list getHeadColors returns, so both methods give the same 12 eight-colour
     * entries.
     */
    public Array<Array<Color>> getNoseColors() { return combined; }
    /**
     * Returns the borders table: 12 lists of 4 whose middle colours match the first two colours of
     * each base.
     */
    public Array<Array<Color>> getEarColors() { return borders; }
    /**
     * Both hair getters return the same 53-entry ramps list, so indices run from 0 to 52 rather
     * than 0 to 11.
     */
    public Array<Array<Color>> getHairColors() { return ramps; }
    public Array<Array<Color>> getHeadHairColors() { return ramps; }
    /**
     * Returns the 12 nine-colour palettes.
     */
    public Array<Array<Color>> getAlienHeadColors() { return palettes; }
    /**
     * Returns the 12 eight-colour highlight lists, each beginning with white.
     */
    public Array<Array<Color>> getPredatorHeadColors() { return highlights; }
    /** Clothes colours, looked up by skin colour. */
    public Array<Array<Color>> getClothesColors() { return gradients; }
}
