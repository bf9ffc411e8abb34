/*
 * Keeps AI tuning as raw percent values that can be read from and written to an AiSettings2 or a
 * string map, and derives from them a second AiSettings2 that the random draws use.
 * applyToSettings turns each balance into a fraction and each five-slot weight array into
 * cumulative thresholds, using buildCumulativeWeights. evaluateServe, evaluateAtak and
 * evaluateBlok compare random floats against those thresholds and write the outcome into result
 * objects that are reused on every call. Setters and loadFrom change only the raw values, so
 * applyToSettings must run before a draw can see them. loadFromMap and the constructors call it
 * themselves.
 */
package app.bot;

import com.badlogic.gdx.utils.Array;
import app.ui.skin.ColorUtilKt;
import geometry.GeometryKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AiSettings {
    private boolean atakStyleControl;
    private float atakStyleBalance;
    private boolean atakTargetControl;
    /**
     * Created once and returned by every evaluateBlok call, so a caller holding it sees the target
     * change on later rerolls.
     */
    private final BlockTarget blokResult;
    private final AttackData atakResult;
    private final AiServeData serveResult;
    /**
     * Derived values written only by applyToSettings: a balance becomes its percent divided by
     * 100, or 0.5 when its control is off, and each weight array becomes rising thresholds. The
     * evaluate methods and getPriemResult read only this object, never the raw fields.
     */
    private final AiSettings2 settings;

    public final void setServeTypeControl(final boolean serveTypeControl) {
        this.serveTypeControl = serveTypeControl;
    }

    public final void setServeTypeBalance(final float serveTypeBalance) {
        this.serveTypeBalance = serveTypeBalance;
    }

    public final void setServeStyleControl(final boolean serveStyleControl) {
        this.serveStyleControl = serveStyleControl;
    }

    public final void setServeStyleBalance(final float serveStyleBalance) {
        this.serveStyleBalance = serveStyleBalance;
    }
    /**
     * Five percent weights, one per serve target slot. The array is the one taken from the
     * constructor argument, and setServeTargetBalance overwrites its elements in place.
     */
    private final Array<Float> serveTargetBalance;

    public final void setServePlaceControl(final boolean servePlaceControl) {
        this.servePlaceControl = servePlaceControl;
    }

    public final void setServePlaceMaster(final int servePlaceMaster) {
        this.servePlaceMaster = servePlaceMaster;
    }
    public final void setPriemPlaceControl(final boolean priemPlaceControl) {
        this.priemPlaceControl = priemPlaceControl;
    }

    public final void setPriemPlaceMaster(final int priemPlaceMaster) {
        this.priemPlaceMaster = priemPlaceMaster;
    }
    public final void setBlokTargetControl(final boolean blokTargetControl) {
        this.blokTargetControl = blokTargetControl;
    }

    public final void setBlokTargetMaster(final int blokTargetMaster) {
        this.blokTargetMaster = blokTargetMaster;
    }

    /**
     * Copies indexes 0 through 4 into the held array instead of replacing it, so both arrays need
     * at least five elements. The draw for block targets changes only after applyToSettings runs.
     */
    public final void setBlokTargetBalance(final Array<Float> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        int ini = 0;
        final int ind = 4;
        if (ini <= ind) {
            while (true) {
                this.blokTargetBalance.set(ini, values.get(ini));
                if (ini == ind) break;
                ++ini;
            }
        }
    }
    private boolean serveTypeControl;
    private float serveTypeBalance;

    public final void setAtakTypeControl(final boolean atakTypeControl) {
        this.atakTypeControl = atakTypeControl;
    }

    public final void setAtakTypeBalance(final float atakTypeBalance) {
        this.atakTypeBalance = atakTypeBalance;
    }

    public final void setAtakStyleControl(final boolean atakStyleControl) {
        this.atakStyleControl = atakStyleControl;
    }

    public final void setAtakStyleBalance(final float atakStyleBalance) {
        this.atakStyleBalance = atakStyleBalance;
    }
    private float serveStyleBalance;

    public final void setAtakTargetControl(final boolean atakTargetControl) {
        this.atakTargetControl = atakTargetControl;
    }

    public final void setAtakTargetMaster(final int atakTargetMaster) {
        this.atakTargetMaster = atakTargetMaster;
    }

    /**
     * Same in-place copy of indexes 0 through 4 as the other weight setters. It has no effect on
     * evaluateAtak until applyToSettings rebuilds the thresholds.
     */
    public final void setAtakTargetBalance(final Array<Float> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        int ini = 0;
        final int ind = 4;
        if (ini <= ind) {
            while (true) {
                this.atakTargetBalance.set(ini, values.get(ini));
                if (ini == ind) break;
                ++ini;
            }
        }
    }
    private boolean serveStyleControl;

    private boolean priemPlaceControl;
    private int priemPlaceMaster;
    private boolean servePlaceControl;
    private int servePlaceMaster;
    private final Array<Float> servePlaceBalance;

    private boolean atakTypeControl;
    private float atakTypeBalance;
    private int atakTargetMaster;
    private boolean blokTargetControl;
    private int blokTargetMaster;
    private final Array<Float> atakTargetBalance;
    private final Array<Float> blokTargetBalance;
    private boolean serveTargetControl;
    private int serveTargetMaster;

    public final void setServeTargetControl(final boolean serveTargetControl) {
        this.serveTargetControl = serveTargetControl;
    }

    public final void setServeTargetMaster(final int serveTargetMaster) {
        this.serveTargetMaster = serveTargetMaster;
    }

    public final void setServeTargetBalance(final Array<Float> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        int ini = 0;
        final int ind = 4;
        if (ini <= ind) {
            while (true) {
                this.serveTargetBalance.set(ini, values.get(ini));
                if (ini == ind) break;
                ++ini;
            }
        }
    }

    public final void setServePlaceBalance(final Array<Float> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        int ini = 0;
        final int ind = 4;
        if (ini <= ind) {
            while (true) {
                this.servePlaceBalance.set(ini, values.get(ini));
                if (ini == ind) break;
                ++ini;
            }
        }
    }

    public final boolean getAtakStyleControl() {
        return this.atakStyleControl;
    }

    /**
     * Delegates with an AiSettings2 whose flags are false and whose numbers are zero. With every
     * control off, applyToSettings gives balances of 0.5 and weight steps of one over the array
     * size.
     */
    public AiSettings() {
        this(new AiSettings2(
            false,
            0.0f,
            false,
            0.0f,
            false,
            0,
            null,
            false,
            0,
            null,
            false,
            0,
            false,
            0.0f,
            false,
            0.0f,
            false,
            0,
            null,
            false,
            0,
            null,
            4194303, null));
    }

    /**
     * Builds the result holders and a separate derived AiSettings2, then takes the plain values
     * from daim and derives the settings from them, so the evaluate methods read fractions from
     * the start.
     */
    public AiSettings(final AiSettings2 daim) {
        super();
        Intrinsics.checkNotNullParameter(daim, "daim");

        // The three result holders are made once here and mutated by the evaluate methods
        // afterwards. They are never replaced.
        this.atakResult = new AttackData(false, false, 0, 7, null);
        this.blokResult = new BlockTarget(0, 1, null);
        // Kept separate from daim so that writing derived fractions into it never overwrites the
        // caller's percent values.
        this.settings = new AiSettings2(
                false,
                0.0F,
                false,
                0.0F,
                false,
                0,
                null,
                false,
                0,
                null,
                false,
                0,
                false,
                0.0F,
                false,
                0.0F,
                false,
                0,
                null,
                false,
                0,
                null,
                4194303,
                null);
        this.serveResult = new AiServeData(false, false, 0, 0, 15, null);

        this.serveTypeControl = daim.getServeTypeControl();
        this.serveTypeBalance = daim.getServeTypeBalance();
        this.serveStyleControl = daim.getServeStyleControl();
        this.serveStyleBalance = daim.getServeStyleBalance();
        this.serveTargetControl = daim.getServeTargetControl();
        this.serveTargetMaster = daim.getServeTargetMaster();
        // The weight arrays are the references daim's getters return, stored directly. The balance
        // setters later write into these same arrays.
        this.serveTargetBalance = daim.getServeTargetBalance();
        this.servePlaceControl = daim.getServePlaceControl();
        this.servePlaceMaster = daim.getServePlaceMaster();
        this.servePlaceBalance = daim.getServePlaceBalance();
        this.priemPlaceControl = daim.getPriemPlaceControl();
        this.priemPlaceMaster = daim.getPriemPlaceMaster();
        this.atakTypeControl = daim.getAtakTypeControl();
        this.atakTypeBalance = daim.getAtakTypeBalance();
        this.atakStyleControl = daim.getAtakStyleControl();
        this.atakStyleBalance = daim.getAtakStyleBalance();
        this.atakTargetControl = daim.getAtakTargetControl();
        this.atakTargetMaster = daim.getAtakTargetMaster();
        this.atakTargetBalance = daim.getAtakTargetBalance();
        this.blokTargetControl = daim.getBlokTargetControl();
        this.blokTargetMaster = daim.getBlokTargetMaster();
        this.blokTargetBalance = daim.getBlokTargetBalance();
        this.applyToSettings();
    }

    /**
     * Snapshot of the raw percent values, built fresh on each call. The weight arrays passed in
     * are the held ones themselves.
     */
    public final AiSettings2 toConfig() {
        return new AiSettings2(
                this.getServeTypeControl(),
                this.getServeTypeBalance(),
                this.getServeStyleControl(),
                this.getServeStyleBalance(),
                this.getServeTargetControl(),
                this.getServeTargetMaster(),
                this.getServeTargetBalance(),
                this.getServePlaceControl(),
                this.getServePlaceMaster(),
                this.getServePlaceBalance(),
                this.getPriemPlaceControl(),
                this.getPriemPlaceMaster(),
                this.getAtakTypeControl(),
                this.getAtakTypeBalance(),
                this.getAtakStyleControl(),
                this.getAtakStyleBalance(),
                this.getAtakTargetControl(),
                this.getAtakTargetMaster(),
                this.getAtakTargetBalance(),
                this.getBlokTargetControl(),
                this.getBlokTargetMaster(),
                this.getBlokTargetBalance()
        );
    }

    /**
     * Copies each value through its setter, with weights copied element by element into the held
     * arrays. It does not call applyToSettings, so draws keep using the old derived values until
     * that runs.
     */
    public final void loadFrom(final AiSettings2 daim) {
        Intrinsics.checkNotNullParameter(daim, "daim");
        this.setServeTypeControl(daim.getServeTypeControl());
        this.setServeTypeBalance(daim.getServeTypeBalance());
        this.setServeStyleControl(daim.getServeStyleControl());
        this.setServeStyleBalance(daim.getServeStyleBalance());
        this.setServeTargetControl(daim.getServeTargetControl());
        this.setServeTargetMaster(daim.getServeTargetMaster());
        this.setServeTargetBalance(daim.getServeTargetBalance());
        this.setServePlaceControl(daim.getServePlaceControl());
        this.setServePlaceMaster(daim.getServePlaceMaster());
        this.setServePlaceBalance(daim.getServePlaceBalance());
        this.setPriemPlaceControl(daim.getPriemPlaceControl());
        this.setPriemPlaceMaster(daim.getPriemPlaceMaster());
        this.setAtakTypeControl(daim.getAtakTypeControl());
        this.setAtakTypeBalance(daim.getAtakTypeBalance());
        this.setAtakStyleControl(daim.getAtakStyleControl());
        this.setAtakStyleBalance(daim.getAtakStyleBalance());
        this.setAtakTargetControl(daim.getAtakTargetControl());
        this.setAtakTargetMaster(daim.getAtakTargetMaster());
        this.setAtakTargetBalance(daim.getAtakTargetBalance());
        this.setBlokTargetControl(daim.getBlokTargetControl());
        this.setBlokTargetMaster(daim.getBlokTargetMaster());
        this.setBlokTargetBalance(daim.getBlokTargetBalance());
    }

    /**
     * Rebuilds every derived value from a fresh toConfig snapshot. Each control flag is copied
     * before its balance, because the balance choice reads the flag back from settings.
     */
    public final void applyToSettings() {
        final AiSettings2 target = this.toConfig();
        
        this.settings.setServeTypeControl(target.getServeTypeControl());
        // For example, a serve type balance of 70 with control on becomes 0.7, and with control
        // off it becomes 0.5 whatever the percent is.
        this.settings.setServeTypeBalance(this.settings.getServeTypeControl() ? target.getServeTypeBalance() / 100 : 0.5f);
        this.settings.setServeStyleControl(target.getServeStyleControl());
        this.settings.setServeStyleBalance(this.settings.getServeStyleControl() ? target.getServeStyleBalance() / 100 : 0.5f);
        this.settings.setServeTargetControl(target.getServeTargetControl());
        this.settings.setServeTargetMaster(target.getServeTargetMaster());
        
        // The thresholds are copied into settings' existing array by index, which relies on that
        // array having at least as many slots as rez.
        Array<Float> rez = buildCumulativeWeights(target.getServeTargetBalance(), this.settings.getServeTargetControl(), this.settings.getServeTargetMaster());
        int i = 0;
        for (i = 0; i < rez.size; i++) {
            this.settings.getServeTargetBalance().set(i, rez.get(i));
        }


        this.settings.setServePlaceControl(target.getServePlaceControl());
        this.settings.setServePlaceMaster(target.getServePlaceMaster());
        rez = buildCumulativeWeights(target.getServePlaceBalance(), this.settings.getServePlaceControl(), this.settings.getServePlaceMaster());
        for (i = 0; i < rez.size; i++) {
            this.settings.getServePlaceBalance().set(i, rez.get(i));
        }


        // The receive place is copied without conversion. getPriemResult reads it directly as a
        // slot number.
        this.settings.setPriemPlaceControl(target.getPriemPlaceControl());
        this.settings.setPriemPlaceMaster(target.getPriemPlaceMaster());
        
        this.settings.setAtakTypeControl(target.getAtakTypeControl());
        this.settings.setAtakTypeBalance(this.settings.getAtakTypeControl() ? target.getAtakTypeBalance() / 100 : 0.5f);
        this.settings.setAtakStyleControl(target.getAtakStyleControl());
        this.settings.setAtakStyleBalance(this.settings.getAtakStyleControl() ? target.getAtakStyleBalance() / 100 : 0.5f);
        this.settings.setAtakTargetControl(target.getAtakTargetControl());
        this.settings.setAtakTargetMaster(target.getAtakTargetMaster());

        rez = buildCumulativeWeights(target.getAtakTargetBalance(), this.settings.getAtakTargetControl(), this.settings.getAtakTargetMaster());
        for (i = 0; i < rez.size; i++) {
            this.settings.getAtakTargetBalance().set(i, rez.get(i));
        }


        this.settings.setBlokTargetControl(target.getBlokTargetControl());
        this.settings.setBlokTargetMaster(target.getBlokTargetMaster());
        
        // Block thresholds are built the same way as attack thresholds. evaluateBlok is the only
        // reader.
        rez = buildCumulativeWeights(target.getBlokTargetBalance(), this.settings.getBlokTargetControl(), this.settings.getBlokTargetMaster());
        for (i = 0; i < rez.size; i++) {
            this.settings.getBlokTargetBalance().set(i, rez.get(i));
        }
    }

    // Turns percentage weights into cumulative thresholds; the master slot keeps its own share.
    private Array<Float> buildCumulativeWeights(final Array<Float> masterBalance, final boolean useMaster, final int master ) {
        // sum collects the weights of the non-master slots, otst is the master's fraction and ost
        // is what is left for the other slots.
        float sum = 0.0f;
        float ost = 0f;
        float otst = 0.0f;
        final Array<Float> rez = new Array<Float>(masterBalance.size);
        // && binds tighter than ||. Equal shares are used when useMaster is false, or when
        // allElementsEqual holds and Intrinsics.areEqual passes on the first element. With five slots each share
        // is 0.2, so the thresholds are 0.2, 0.4, 0.6, 0.8, 1.0.
        if (ColorUtilKt.allElementsEqual(masterBalance) && Intrinsics.areEqual(masterBalance.get(0), 0f) || useMaster == false) {
            for (int i = 0; i < masterBalance.size; i++) {
                rez.add(1f / masterBalance.size);
            }
        } else {
            // A negative master means no slot is favoured: otst stays 0 and ost becomes 1, so the
            // loop below only normalises the weights. A master at or beyond the array size makes
            // masterBalance.get throw.
            if (master > -1) {
                otst = masterBalance.get(master) / 100; 
            }
            ost = 1 - otst;
            for (int i = 0; i < masterBalance.size; ++i) {
                if (i != master) {
                    final Float balance = masterBalance.get(i);
                    Intrinsics.checkNotNullExpressionValue(balance, "ar[i]");
                    sum += balance;
                }
            }
            // If every non-master weight is 0, the sum is set to 1 to avoid dividing by zero, and
            // those slots all get share 0.
            if (sum == 0f) {
                sum = 1f;    
            }
            // Example with weights {50,50,50,50,50} and master 0: otst is 0.5, ost is 0.5 and sum
            // is 200, so the shares are {0.5,0.125,0.125,0.125,0.125}.
            for (int i = 0; i < masterBalance.size; ++i) {
                if (i == master) {
                    rez.add(otst);
                } else {
                    rez.add(masterBalance.get(i) * ost / sum);
                }
            }
        }
        // Running sum turns the shares into thresholds, for example {0.5,0.625,0.75,0.875,1.0}. A
        // draw then picks the first slot whose threshold it does not exceed.
        for (int i = 1; i < rez.size; i++) {
            rez.set(i, rez.get(i) + rez.get(i-1));
        }
        return rez;
    }

    public final boolean getServeTypeControl() {
        return this.serveTypeControl;
    }

    public final float getServeTypeBalance() {
        return this.serveTypeBalance;
    }

    public final boolean getServeStyleControl() {
        return this.serveStyleControl;
    }

    public final float getServeStyleBalance() {
        return this.serveStyleBalance;
    }

    public final boolean getServeTargetControl() {
        return this.serveTargetControl;
    }

    public final int getServeTargetMaster() {
        return this.serveTargetMaster;
    }

    public final Array<Float> getServeTargetBalance() {
        return this.serveTargetBalance;
    }

    public final boolean getServePlaceControl() {
        return this.servePlaceControl;
    }

    public final int getServePlaceMaster() {
        return this.servePlaceMaster;
    }

    public final Array<Float> getServePlaceBalance() {
        return this.servePlaceBalance;
    }

    public final boolean getPriemPlaceControl() {
        return this.priemPlaceControl;
    }

    public final int getPriemPlaceMaster() {
        return this.priemPlaceMaster;
    }

    public final boolean getAtakTypeControl() {
        return this.atakTypeControl;
    }

    public final int getAtakTargetMaster() {
        return this.atakTargetMaster;
    }

    public final float getAtakTypeBalance() {
        return this.atakTypeBalance;
    }

    public final float getAtakStyleBalance() {
        return this.atakStyleBalance;
    }

    public final boolean getAtakTargetControl() {
        return this.atakTargetControl;
    }

    public final Array<Float> getAtakTargetBalance() {
        return this.atakTargetBalance;
    }

    public final boolean getBlokTargetControl() {
        return this.blokTargetControl;
    }

    public final int getBlokTargetMaster() {
        return this.blokTargetMaster;
    }

    public final Array<Float> getBlokTargetBalance() {
        return this.blokTargetBalance;
    }

    /**
     * Writes the raw percent values, not the derived ones, into insertion-ordered string pairs.
     * Flags become "1" or "0", and each weight array becomes five keys with suffixes _0 to _4.
     */
    public final Map<String, String> toMap() {
        final Map<String, String> map = new LinkedHashMap<String, String>();
        final AiSettings2 config = this.toConfig();
        map.put("serveTypeControl", config.getServeTypeControl() ? "1" : "0");
        // The int cast truncates fractions, so a balance of 33.9 is stored as "33".
        map.put("serveTypeBalance", String.valueOf((int)config.getServeTypeBalance()));
        map.put("serveStyleControl", config.getServeStyleControl() ? "1" : "0");
        map.put("serveStyleBalance", String.valueOf((int)config.getServeStyleBalance()));
        map.put("serveTargetControl", config.getServeTargetControl() ? "1" : "0");
        map.put("serveTargetMaster", String.valueOf(config.getServeTargetMaster()));
        int i = 0;
        if (0 <= 4) {
            while (true) {
                // A config array shorter than five elements makes get throw here.
                map.put("serveTargetBalance_" + i, String.valueOf((int)(config.getServeTargetBalance().get(i)).floatValue()));
                if (i == 4) break;
                ++i;
            }
        }
        map.put("servePlaceControl", config.getServePlaceControl() ? "1" : "0");
        map.put("servePlaceMaster", String.valueOf(config.getServePlaceMaster()));
        i = 0;
        if (0 <= 4) {
            while (true) {
                map.put("servePlaceBalance_" + i, String.valueOf((int)(config.getServePlaceBalance().get(i)).floatValue()));
                if (i == 4) break;
                ++i;
            }
        }
        map.put("priemPlaceControl", config.getPriemPlaceControl() ? "1" : "0");
        map.put("priemPlaceMaster", String.valueOf(config.getPriemPlaceMaster()));
        map.put("atakTypeControl", config.getAtakTypeControl() ? "1" : "0");
        map.put("atakTypeBalance", String.valueOf((int)config.getAtakTypeBalance()));
        map.put("atakStyleControl", config.getAtakStyleControl() ? "1" : "0");
        map.put("atakStyleBalance", String.valueOf((int)config.getAtakStyleBalance()));
        map.put("atakTargetControl", config.getAtakTargetControl() ? "1" : "0");
        map.put("atakTargetMaster", String.valueOf(config.getAtakTargetMaster()));
        i = 0;
        if (0 <= 4) {
            while (true) {
                map.put("atakTargetBalance_" + i, String.valueOf((int)(config.getAtakTargetBalance().get(i)).floatValue()));
                if (i == 4) break;
                ++i;
            }
        }
        map.put("blokTargetControl", config.getBlokTargetControl() ? "1" : "0");
        map.put("blokTargetMaster", String.valueOf(config.getBlokTargetMaster()));
        i = 0;
        if (0 <= 4) {
            while (true) {
                map.put("blokTargetBalance_" + i, String.valueOf((int)(config.getBlokTargetBalance().get(i)).floatValue()));
                if (i == 4) break;
                ++i;
            }
        }
        return map;
    }

    /**
     * Reads the map into a fresh AiSettings2, then copies the values in and rebuilds the derived
     * settings, so the next draws use the loaded values.
     */
    public final void loadFromMap(final Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        final AiSettings2 config = new AiSettings2(
                false,
                0.0F,
                false,
                0.0F,
                false,
                0,
                null,
                false,
                0,
                null,
                false,
                0,
                false,
                0.0F,
                false,
                0.0F,
                false,
                0,
                null,
                false,
                0,
                null,
                4194303, null);
        config.loadFromMap(map);
        this.loadFrom(config);
        this.applyToSettings();
    }

    /**
     * With reroll false no random number is drawn, and the previous serve result is returned
     * unchanged. With reroll true, type, style, target and place each get their own draw.
     */
    public final AiServeData evaluateServe(final boolean reroll) {
        if (reroll) {
            Boolean typ = false;
            final float serveType = GeometryKt.nextComplementFloat();
            // Type is true when the draw is at or below the fraction. For example, with a balance
            // of 0.7 a draw of 0.6 gives true.
            if (serveType <= this.settings.getServeTypeBalance()) {
                typ = true;
            }
            final Float serveStyle = GeometryKt.nextComplementFloat();
            Boolean style = false;
            // Style uses the opposite test: it is true only when the draw is above the fraction.
            if (serveStyle > this.settings.getServeStyleBalance()) {
                style = true;
            }
            Integer ballTarget = 0;
            final float balance = GeometryKt.nextComplementFloat();
            // This draw is taken even when control is off, and then it goes unused.
            if (!this.settings.getServeTargetControl()) {
                ballTarget = GeometryKt.randomIntUpTo(this.settings.getServeTargetBalance().size);
            } else {
                int i = 0;
                for (int size = this.settings.getServeTargetBalance().size; i < size; ++i) {
                    final Float f = this.settings.getServeTargetBalance().get(i);
                    Intrinsics.checkNotNullExpressionValue(f, "core.serveTargetBalance[i]");
                    // The first threshold at or above the draw wins. With thresholds
                    // {0.7,0.85,0.85,1,1}, a draw of 0.8 picks slot 1. If no threshold is reached,
                    // ballTarget stays 0.
                    if (balance <= f) {
                        ballTarget = i;
                        break;
                    }
                }
            }
            Integer place = 0;
            if (!this.settings.getServePlaceControl()) {
                place = GeometryKt.randomIntUpTo(this.settings.getServePlaceBalance().size);
            } else {
                float balance2 = GeometryKt.nextComplementFloat();
                int i = 0;
                for (int size = this.settings.getServePlaceBalance().size; i < size; ++i) {
                    final Float f = this.settings.getServePlaceBalance().get(i);
                    Intrinsics.checkNotNullExpressionValue(f, "core.servePlaceBalance[i]");
                    if (balance2 <= f) {
                        place = i;
                        break;
                    }
                }
            }
            // Mutates the shared serveResult instead of making a new object, so earlier references
            // see the new values too.
            this.serveResult.setAll(typ, style, ballTarget, place);
        }
        return this.serveResult;
    }

    /**
     * When bit 1 of mask is set, reroll becomes false whatever value was passed. marker is not
     * read.
     */
    public static AiServeData evaluateServe$default(final AiSettings aiSettings, boolean reroll, final int mask, final Object marker) {
        if ((mask & 0x1) != 0x0) {
            reroll = false;
        }
        return aiSettings.evaluateServe(reroll);
    }

    /**
     * A new PlaceTarget is built on every call. When control is off the place is 5, otherwise the
     * configured master.
     */
    public final PlaceTarget getPriemResult() {
        int place = 5;
        if (this.settings.getPriemPlaceControl()) {
            place = this.settings.getPriemPlaceMaster();
        }
        return new PlaceTarget(place);
    }

    /**
     * Unlike the serve and attack draws, a controlled draw that reaches no threshold returns early
     * and keeps the earlier target.
     */
    public final BlockTarget evaluateBlok(final boolean reroll) {
        if (reroll) {
            int target = 0;
            if (this.settings.getBlokTargetControl()) {
                final float balance = GeometryKt.nextComplementFloat();
                boolean found = false;
                int i = 0;
                for (int size = this.settings.getBlokTargetBalance().size; i < size; ++i) {
                    final Float f = this.settings.getBlokTargetBalance().get(i);
                    Intrinsics.checkNotNullExpressionValue(f, "core.blokTargetBalance[i]");
                    if (balance <= f) {
                        target = i;
                        found = true;
                        break;
                    }
                }
                // No threshold reached: the previous block target stays unchanged.
                if (!found) {
                    return this.blokResult;
                }
            } else {
                // Without control, the slot comes from randomIntUpTo over the array size, and the
                // thresholds are ignored.
                target = GeometryKt.randomIntUpTo(this.settings.getBlokTargetBalance().size);
            }
            this.blokResult.setTarget(target);
        }
        return this.blokResult;
    }

    /**
     * Follows the same pattern as evaluateServe with the attack fractions: type is true when its
     * draw is at or below the fraction, style only when its draw is above. The target is picked by
     * threshold, and falls back to 0 if none is reached.
     */
    public final AttackData evaluateAtak(final boolean reroll) {
        if (reroll) {
            Boolean typ = false;
            final float atakType = GeometryKt.nextComplementFloat();
            if (atakType <= this.settings.getAtakTypeBalance()) {
                typ = true;
            }
            final Float serveStyle = GeometryKt.nextComplementFloat();
            Boolean style = false;
            if (serveStyle > this.settings.getAtakStyleBalance()) {
                style = true;
            }
            int target = 0;
            if (!this.settings.getAtakTargetControl()) {
                target = GeometryKt.randomIntUpTo(this.settings.getAtakTargetBalance().size);
            } else {
                float balance = GeometryKt.nextComplementFloat();
                int i = 0;
                for (int size = this.settings.getAtakTargetBalance().size; i < size; ++i) {
                    final Float f = this.settings.getAtakTargetBalance().get(i);
                    Intrinsics.checkNotNullExpressionValue(f, "core.atakTargetBalance[i]");
                    if (balance <= f) {
                        target = i;
                        break;
                    }
                }
            }
            this.atakResult.setAll(typ, style, target);
        }
        return this.atakResult;
    }

    /**
     * Mask bit 1 forces reroll to false, as in evaluateServe$default.
     */
    public static AttackData evaluateAtak$default(final AiSettings aiSettings, boolean reroll, final int mask, final Object marker) {
        if ((mask & 0x1) != 0x0) {
            reroll = false;
        }
        return aiSettings.evaluateAtak(reroll);
    }

    // The serve and attack draws under the names their callers use.
    public final AiServeData getPlan(final boolean reroll) { return this.evaluateServe(reroll); }

    /**
     * Never draws, so it returns the last serve result as it stands.
     */
    public final AiServeData getServeData() { return this.evaluateServe(false); }

    public static AiServeData getPlanDefault(final AiSettings aiSettings, final boolean reroll, final int mask, final Object marker) { return evaluateServe$default(aiSettings, reroll, mask, marker); }

    public static AiServeData toServeDataWithDefaults(final AiSettings aiSettings, final boolean reroll, final int mask, final Object marker) { return evaluateServe$default(aiSettings, reroll, mask, marker); }

    public static AiServeData poll(final AiSettings aiSettings, final boolean reroll, final int mask, final Object marker) { return evaluateServe$default(aiSettings, reroll, mask, marker); }

    /**
     * Delegates to evaluateAtak$default, so mask bit 1 stops the reroll.
     */
    public static AttackData resolveAttack(final AiSettings aiSettings, final boolean reroll, final int mask, final Object marker) { return evaluateAtak$default(aiSettings, reroll, mask, marker); }

}
