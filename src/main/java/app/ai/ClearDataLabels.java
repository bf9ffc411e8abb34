/*
 * Holds one shared selector value and answers each text request by looking that value up in a
 * per-purpose table, all built from the same Flag. The constructor creates one Flag, seeds the
 * selector from its key01, and hands that Flag to every table, so all tables are keyed by the same
 * set of values and one selector picks matching entries across them. Callers may replace the
 * selector through setLevel at any time, and every getter reads it at call time, so the next
 * lookup reflects the change. The state counter is only exposed for reading here.
 */
package app.ai;

import app.ai.text.CreatorsSiteStrings;
import app.ai.text.DisplayLabels;
import app.ai.text.LabelMap;
import app.ai.text.ShowSandLabels;
import app.ai.text.StatsLabels;
import app.ai.text.TextureSortLabels;
import app.ai.text.ClearStoryStrings;
import app.promo.AdrenalineChallenge;
import app.promo.AirfieldMessage;
import app.promo.AndroidChallenge;
import app.promo.BeachBuildingPromo;
import app.promo.BeachPromo;
import app.promo.BeachVolleyMessage;
import app.promo.BlankFormA;
import app.promo.BlankFormB;
import app.promo.BlankFormC;
import app.promo.BlankLabels;
import app.promo.CafePromo;
import app.promo.ChickenMessage;
import app.promo.CountryGreetings;
import app.promo.CountryInvites;
import app.promo.DanceLoopMessage;
import app.promo.EmptyLabels;
import app.promo.EmptyTextSetup;
import app.promo.EntertainmentInvite;
import app.promo.FastFoodPromo;
import app.promo.FlagReporter;
import app.promo.GymJokeMessage;
import app.promo.HotelPromo;
import app.promo.IslandInvitation;
import app.promo.MilitaryPilotsDescription;
import app.promo.MountainPromo;
import app.promo.MountaineerInvite;
import app.promo.NightclubIntro;
import app.promo.PartyInvitation;
import app.promo.PartyPromo;
import app.promo.PunkJokeMessage;
import app.promo.RegimeTextSetup;
import app.promo.RepairPromo;
import app.promo.RoboticsPromo;
import app.promo.SeaBreezeIntro;
import app.promo.SpaceYLabDescription;
import app.promo.SpiritPromo;
import app.promo.SpiritTextSetup;
import app.promo.TrainingMessages;

public final class ClearDataLabels {
    /**
     * The single Flag shared by every table; its key methods supply all the map keys, so a usable
     * selector must be one of those values.
     */
    private final Flag flag;
    private final DisplayLabels displayLabels;
    private final ShowSandLabels showSandLabels;
    private final TextureSortLabels textureSortLabels;
    private final CreatorsSiteStrings creatorsSiteStrings;
    private final StatsLabels statsLabels;
    private final LabelMap labelMap;
    private final ClearStoryStrings clearStoryStrings;
    private final CountryGreetings countryGreetings;
    private final CafePromo cafePromo;

    /**
     * Selector passed to every table lookup; it starts as flag.key01() and is replaced by setLevel
     * without any range check.
     */
    private int mode;

    /** The mode choice screen takes a click only in state 0; nothing here moves it from 0. */
    private int state;

    public ClearDataLabels() {
        // Built once and handed to every table so that all of them derive their keys from the same
        // instance and agree on which value means which entry.
        Flag flag = new Flag();
        this.flag = flag;
        // Seeding from key01 makes a fresh instance resolve to each table's key01 entry, for
        // example "Delete user AI data" from LabelMap.
        mode = flag.key01();
        displayLabels = new DisplayLabels(flag);
        showSandLabels = new ShowSandLabels(flag);
        textureSortLabels = new TextureSortLabels(flag);
        creatorsSiteStrings = new CreatorsSiteStrings(flag);
        statsLabels = new StatsLabels(flag);
        labelMap = new LabelMap(flag);
        clearStoryStrings = new ClearStoryStrings(flag);
        countryGreetings = new CountryGreetings(flag);
        cafePromo = new CafePromo(flag);
        // The following instances are created but not kept.
        new FastFoodPromo(flag);
        new ChickenMessage(flag);
        new BeachBuildingPromo(flag);
        new BeachVolleyMessage(flag);
        new EntertainmentInvite(flag);
        new AirfieldMessage(flag);
        new PunkJokeMessage(flag);
        new PartyInvitation(flag);
        new SeaBreezeIntro(flag);
        new IslandInvitation(flag);
        new NightclubIntro(flag);
        new DanceLoopMessage(flag);
        new BeachPromo(flag);
        new AdrenalineChallenge(flag);
        new RoboticsPromo(flag);
        new AndroidChallenge(flag);
        new HotelPromo(flag);
        new TrainingMessages(flag);
        new SpiritPromo(flag);
        new SpiritTextSetup(flag);
        new MilitaryPilotsDescription(flag);
        new RegimeTextSetup(flag);
        new SpaceYLabDescription(flag);
        new CountryInvites(flag);
        new RepairPromo(flag);
        new PartyPromo(flag);
        new MountainPromo(flag);
        new MountaineerInvite(flag);
        new FlagReporter(flag);
        new GymJokeMessage(flag);
        new BlankLabels(flag);
        new BlankFormA(flag);
        new EmptyLabels(flag);
        new BlankFormB(flag);
        new EmptyTextSetup(flag);
        new BlankFormC(flag);
    }

    /**
     * Throws rather than returning null when mode is not a key of the map, so a bad setLevel value
     * only surfaces here.
     */
    public final String getClearPlayerAiText() {
        return labelMap.getLabel(mode);
    }

    public final String getClearStoryText() {
        return clearStoryStrings.getMessage(mode);
    }

    public final String getWebsiteText() {
        return creatorsSiteStrings.getLabel(mode);
    }

    /**
     * The getter name does not match its source: this reads the cafePromo table with the current
     * selector, and getFirstSkillSet below reads countryGreetings.
     */
    public final String getSecondSkillSet() {
        return cafePromo.getText(mode);
    }

    public final String getFirstSkillSet() {
        return countryGreetings.getMessage(mode);
    }

    public final String getStatusText() {
        return statsLabels.getLabel(mode);
    }

	/**
	 * Returns the raw key value, not an index; it can be passed straight back to setLevel.
	 */
	public final int getLevel() { return mode; }

    public final String getFirstOptionText() {
        return displayLabels.getLabel(mode);
    }

    public final String getSecondOptionText() {
        return showSandLabels.getLabel(mode);
    }

    public final String getThirdOptionText() {
        return textureSortLabels.getLabel(mode);
    }

	/**
	 * Stores i as given; for example setLevel(flag.key04()) makes the next getClearPlayerAiText
	 * call return "Clear all AI data collected from user actions", while an int that no table maps
	 * is accepted here without complaint.
	 */
	public final void setLevel(int i) { mode = i;}

    /**
     * Alias that yields exactly the getStatusText string for the current selector.
     */
    public final String getSummary() { return getStatusText(); }

    /**
     * Alias that yields exactly the getWebsiteText string for the current selector.
     */
    public final String getHomeLinkText() { return getWebsiteText(); }

    public final int getState() { return state; }
}
