/*
 * Holds one AI configuration of twenty-two settings. Serve type, serve style, attack type and
 * attack style each have a control flag and a float balance. Serve target, serve place, attack
 * target and block target each have a flag, an int master and a five-entry float balance array,
 * and priem place has a flag and a master. The no-argument constructor routes through the mask
 * constructor with every default bit set. loadFromMap overwrites every setting from string
 * entries, and equals, hashCode and toString each cover all twenty-two fields in declaration
 * order.
 */
package app.bot;

import com.badlogic.gdx.utils.Array;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;
import java.util.Objects;

/**
 * AI player configuration
 */
public final class AiSettings2 {
    /**
     * Control flags default to false and become true from loadFromMap only when the stored text is
     * exactly "1".
     */
    private boolean serveTypeControl;
    /**
     * Float balances default to 50 and are parsed with Float.parseFloat; neither the setters nor
     * loadFromMap limit their range.
     */
    private float serveTypeBalance;
    private boolean serveStyleControl;
    private float serveStyleBalance;
    private boolean serveTargetControl;
    /**
     * Master values default to 0 and are parsed with Integer.parseInt.
     */
    private int serveTargetMaster;
    /**
     * Final reference: loadFromMap writes into this same Array in place, and the getter returns
     * this instance, so a holder of it sees later loads and can change the stored values. It must
     * hold at least five entries before loadFromMap runs.
     */
    private final Array<Float> serveTargetBalance;
    private boolean servePlaceControl;
    private int servePlaceMaster;
    /**
     * Same five-entry, in-place rule as serveTargetBalance, filled from the servePlaceBalance_0 to
     * _4 keys.
     */
    private final Array<Float> servePlaceBalance;
    /**
     * priemPlace has only a flag and a master, with no balance setting.
     */
    private boolean priemPlaceControl;
    private int priemPlaceMaster;
    private boolean atakTypeControl;
    private float atakTypeBalance;
    private boolean atakStyleControl;
    private float atakStyleBalance;
    private boolean atakTargetControl;
    private int atakTargetMaster;
    /**
     * Same five-entry, in-place rule, filled from the atakTargetBalance_0 to _4 keys.
     */
    private final Array<Float> atakTargetBalance;
    private boolean blokTargetControl;
    private int blokTargetMaster;
    /**
     * Same five-entry, in-place rule, filled from the blokTargetBalance_0 to _4 keys.
     */
    private final Array<Float> blokTargetBalance;

    public AiSettings2() {
        // Mask 4194303 is 2^22 − 1, one bit per setting, so every argument is replaced by its
        // default and the placeholders passed here are ignored. The trailing null fills the
        // DefaultConstructorMarker slot. Result: flags false, balances 50, masters 0, and four new
        // arrays of five 50s.
        this(false, 0.0f, false, 0.0f, false, 0, null, false, 0, null, false, 0, false, 0.0f, false, 0.0f, false, 0, null, false, 0, null, 4194303, null);
    }

    /**
     * Stores every argument as given, arrays by reference, with no defaults or checks. A null
     * array passed here stays null, and loadFromMap would then throw NullPointerException on its
     * first set into it.
     */
    public AiSettings2(boolean serveTypeControl, float serveTypeBalance, boolean serveStyleControl, float serveStyleBalance, boolean serveTargetControl, int serveTargetMaster, Array<Float> serveTargetBalance, boolean servePlaceControl, int servePlaceMaster, Array<Float> servePlaceBalance, boolean priemPlaceControl, int priemPlaceMaster, boolean atakTypeControl, float atakTypeBalance, boolean atakStyleControl, float atakStyleBalance, boolean atakTargetControl, int atakTargetMaster, Array<Float> atakTargetBalance, boolean blokTargetControl, int blokTargetMaster, Array<Float> blokTargetBalance) {
        this.serveTypeControl = serveTypeControl;
        this.serveTypeBalance = serveTypeBalance;
        this.serveStyleControl = serveStyleControl;
        this.serveStyleBalance = serveStyleBalance;
        this.serveTargetControl = serveTargetControl;
        this.serveTargetMaster = serveTargetMaster;
        this.serveTargetBalance = serveTargetBalance;
        this.servePlaceControl = servePlaceControl;
        this.servePlaceMaster = servePlaceMaster;
        this.servePlaceBalance = servePlaceBalance;
        this.priemPlaceControl = priemPlaceControl;
        this.priemPlaceMaster = priemPlaceMaster;
        this.atakTypeControl = atakTypeControl;
        this.atakTypeBalance = atakTypeBalance;
        this.atakStyleControl = atakStyleControl;
        this.atakStyleBalance = atakStyleBalance;
        this.atakTargetControl = atakTargetControl;
        this.atakTargetMaster = atakTargetMaster;
        this.atakTargetBalance = atakTargetBalance;
        this.blokTargetControl = blokTargetControl;
        this.blokTargetMaster = blokTargetMaster;
        this.blokTargetBalance = blokTargetBalance;
    }

    // each set bit of defaultsMask replaces the matching argument with its default
    public AiSettings2(boolean serveTypeControl, float serveTypeBalance, boolean serveStyleControl, float serveStyleBalance, boolean serveTargetControl, int serveTargetMaster, Array serveTargetBalance, boolean servePlaceControl, int servePlaceMaster, Array servePlaceBalance, boolean priemPlaceControl, int priemPlaceMaster, boolean atakTypeControl, float atakTypeBalance, boolean atakStyleControl, float atakStyleBalance, boolean atakTargetControl, int atakTargetMaster, Array atakTargetBalance, boolean blokTargetControl, int blokTargetMaster, Array blokTargetBalance, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit n replaces argument n+1 in declaration order: 1 is serveTypeControl, 2 is
        // serveTypeBalance, and so on up to 2097152 for blokTargetBalance. Example: mask 64
        // replaces only serveTargetBalance with a new Array of five 50s. Each defaulted array is
        // created fresh, so two instances built this way do not share those arrays.
        this((defaultsMask & 1) != 0 ? false : serveTypeControl, (defaultsMask & 2) != 0 ? 50.0f : serveTypeBalance, (defaultsMask & 4) != 0 ? false : serveStyleControl, (defaultsMask & 8) != 0 ? 50.0f : serveStyleBalance, (defaultsMask & 16) != 0 ? false : serveTargetControl, (defaultsMask & 32) != 0 ? 0 : serveTargetMaster, (defaultsMask & 64) != 0 ? new Array(new Float[]{Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f)}) : serveTargetBalance, (defaultsMask & 128) != 0 ? false : servePlaceControl, (defaultsMask & 256) != 0 ? 0 : servePlaceMaster, (defaultsMask & 512) != 0 ? new Array(new Float[]{Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f)}) : servePlaceBalance, (defaultsMask & 1024) != 0 ? false : priemPlaceControl, (defaultsMask & 2048) != 0 ? 0 : priemPlaceMaster, (defaultsMask & 4096) != 0 ? false : atakTypeControl, (defaultsMask & 8192) != 0 ? 50.0f : atakTypeBalance, (defaultsMask & 16384) != 0 ? false : atakStyleControl, (defaultsMask & 32768) != 0 ? 50.0f : atakStyleBalance, (defaultsMask & 65536) != 0 ? false : atakTargetControl, (defaultsMask & 131072) != 0 ? 0 : atakTargetMaster, (defaultsMask & 262144) != 0 ? new Array(new Float[]{Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f)}) : atakTargetBalance, (defaultsMask & 524288) != 0 ? false : blokTargetControl, (defaultsMask & 1048576) != 0 ? 0 : blokTargetMaster, (defaultsMask & 2097152) != 0 ? new Array(new Float[]{Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f), Float.valueOf(50.0f)}) : blokTargetBalance);
    }

    /**
     * Setters store the value as given. There are none for the four balance arrays, which change
     * only through their getters or loadFromMap.
     */
    public final void setAtakTypeBalance(float atakTypeBalance) {
        this.atakTypeBalance = atakTypeBalance;
    }

    public final void setAtakTypeControl(boolean atakTypeControl) {
        this.atakTypeControl = atakTypeControl;
    }

    public final void setBlokTargetControl(boolean blokTargetControl) {
        this.blokTargetControl = blokTargetControl;
    }

    public final void setBlokTargetMaster(int blokTargetMaster) {
        this.blokTargetMaster = blokTargetMaster;
    }

    public final void loadFromMap(Map<String, String> values) {
        // Each control flag is true only for the exact string "1"; a missing key, "true" or "01"
        // all give false.
        this.serveTypeControl = Objects.equals(values.get("serveTypeControl"), "1");
        Object lookup = values.get("serveTypeBalance");
        // Numeric keys are required. A missing key passes null, which makes Float.parseFloat throw
        // NullPointerException and Integer.parseInt throw NumberFormatException; malformed text
        // throws NumberFormatException too. Fields are assigned one at a time, so a failure leaves
        // earlier fields updated and later ones unchanged.
        this.serveTypeBalance = Float.parseFloat((String) lookup);
        this.serveStyleControl = Objects.equals(values.get("serveStyleControl"), "1");
        Object lookup2 = values.get("serveStyleBalance");
        this.serveStyleBalance = Float.parseFloat((String) lookup2);
        this.serveTargetControl = Objects.equals(values.get("serveTargetControl"), "1");
        Object lookup3 = values.get("serveTargetMaster");
        this.serveTargetMaster = Integer.parseInt((String) lookup3);
        // Reads serveTargetBalance_0 through serveTargetBalance_4 into indexes 0 to 4 of the
        // existing Array. An Array with fewer than five entries makes Array.set throw
        // IndexOutOfBoundsException, and entries past index 4 are left untouched.
        for (int i = 0; i <= 4; i++) {
            this.serveTargetBalance.set(i, Float.valueOf(Float.parseFloat((String) values.get("serveTargetBalance_" + i))));
        }
        this.servePlaceControl = Objects.equals(values.get("servePlaceControl"), "1");
        Object lookup4 = values.get("servePlaceMaster");
        this.servePlaceMaster = Integer.parseInt((String) lookup4);
        // Same five keys and in-place overwrite for servePlaceBalance.
        for (int i2 = 0; i2 <= 4; i2++) {
            this.servePlaceBalance.set(i2, Float.valueOf(Float.parseFloat((String) values.get("servePlaceBalance_" + i2))));
        }
        // priemPlace reads only a flag and a master, no balance keys.
        this.priemPlaceControl = Objects.equals(values.get("priemPlaceControl"), "1");
        Object lookup5 = values.get("priemPlaceMaster");
        this.priemPlaceMaster = Integer.parseInt((String) lookup5);
        this.atakTypeControl = Objects.equals(values.get("atakTypeControl"), "1");
        Object lookup6 = values.get("atakTypeBalance");
        this.atakTypeBalance = Float.parseFloat((String) lookup6);
        this.atakStyleControl = Objects.equals(values.get("atakStyleControl"), "1");
        Object lookup7 = values.get("atakStyleBalance");
        this.atakStyleBalance = Float.parseFloat((String) lookup7);
        this.atakTargetControl = Objects.equals(values.get("atakTargetControl"), "1");
        Object lookup8 = values.get("atakTargetMaster");
        this.atakTargetMaster = Integer.parseInt((String) lookup8);
        // Same five keys and in-place overwrite for atakTargetBalance.
        for (int i3 = 0; i3 <= 4; i3++) {
            this.atakTargetBalance.set(i3, Float.valueOf(Float.parseFloat((String) values.get("atakTargetBalance_" + i3))));
        }
        this.blokTargetControl = Objects.equals(values.get("blokTargetControl"), "1");
        Object lookup9 = values.get("blokTargetMaster");
        this.blokTargetMaster = Integer.parseInt((String) lookup9);
        // Same five keys and in-place overwrite for blokTargetBalance, the last setting read.
        for (int i4 = 0; i4 <= 4; i4++) {
            this.blokTargetBalance.set(i4, Float.valueOf(Float.parseFloat((String) values.get("blokTargetBalance_" + i4))));
        }
    }

    public final void setPriemPlaceControl(boolean priemPlaceControl) {
        this.priemPlaceControl = priemPlaceControl;
    }

    public final void setPriemPlaceMaster(int priemPlaceMaster) {
        this.priemPlaceMaster = priemPlaceMaster;
    }

    public final void setServePlaceControl(boolean servePlaceControl) {
        this.servePlaceControl = servePlaceControl;
    }

    public final void setServePlaceMaster(int servePlaceMaster) {
        this.servePlaceMaster = servePlaceMaster;
    }

    public final void setServeStyleBalance(float serveStyleBalance) {
        this.serveStyleBalance = serveStyleBalance;
    }

    public final void setServeStyleControl(boolean serveStyleControl) {
        this.serveStyleControl = serveStyleControl;
    }

    public final void setServeTargetControl(boolean serveTargetControl) {
        this.serveTargetControl = serveTargetControl;
    }

    public final void setServeTargetMaster(int serveTargetMaster) {
        this.serveTargetMaster = serveTargetMaster;
    }

    public final void setServeTypeBalance(float serveTypeBalance) {
        this.serveTypeBalance = serveTypeBalance;
    }

    public final void setServeTypeControl(boolean serveTypeControl) {
        this.serveTypeControl = serveTypeControl;
    }

    public final float getAtakStyleBalance() {
        return this.atakStyleBalance;
    }

    public final boolean getAtakStyleControl() {
        return this.atakStyleControl;
    }

    /**
     * Returns the stored Array itself, so changes made through it alter this object's state,
     * equals result and hashCode.
     */
    public final Array<Float> getAtakTargetBalance() {
        return this.atakTargetBalance;
    }

    public final boolean getAtakTargetControl() {
        return this.atakTargetControl;
    }

    public final int getAtakTargetMaster() {
        return this.atakTargetMaster;
    }

    @Override
    public boolean equals(Object other) {
        // Identity check first; anything that is not an AiSettings2, including null, is unequal.
        if (this != other) {
            if (other instanceof AiSettings2) {
                AiSettings2 data_ai_manager = (AiSettings2) other;
                // Floats use Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, unlike
                // with ==. Arrays use Objects.equals, which treats two nulls as equal and
                // otherwise defers to libGDX Array.equals. The chain stops at the first differing
                // field.
                if (this.serveTypeControl != data_ai_manager.serveTypeControl || Float.compare(this.serveTypeBalance, data_ai_manager.serveTypeBalance) != 0 || this.serveStyleControl != data_ai_manager.serveStyleControl || Float.compare(this.serveStyleBalance, data_ai_manager.serveStyleBalance) != 0 || this.serveTargetControl != data_ai_manager.serveTargetControl || this.serveTargetMaster != data_ai_manager.serveTargetMaster || !Objects.equals(this.serveTargetBalance, data_ai_manager.serveTargetBalance) || this.servePlaceControl != data_ai_manager.servePlaceControl || this.servePlaceMaster != data_ai_manager.servePlaceMaster || !Objects.equals(this.servePlaceBalance, data_ai_manager.servePlaceBalance) || this.priemPlaceControl != data_ai_manager.priemPlaceControl || this.priemPlaceMaster != data_ai_manager.priemPlaceMaster || this.atakTypeControl != data_ai_manager.atakTypeControl || Float.compare(this.atakTypeBalance, data_ai_manager.atakTypeBalance) != 0 || this.atakStyleControl != data_ai_manager.atakStyleControl || Float.compare(this.atakStyleBalance, data_ai_manager.atakStyleBalance) != 0 || this.atakTargetControl != data_ai_manager.atakTargetControl || this.atakTargetMaster != data_ai_manager.atakTargetMaster || !Objects.equals(this.atakTargetBalance, data_ai_manager.atakTargetBalance) || this.blokTargetControl != data_ai_manager.blokTargetControl || this.blokTargetMaster != data_ai_manager.blokTargetMaster || !Objects.equals(this.blokTargetBalance, data_ai_manager.blokTargetBalance)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final float getAtakTypeBalance() {
        return this.atakTypeBalance;
    }

    public final boolean getAtakTypeControl() {
        return this.atakTypeControl;
    }

    /**
     * Returns the stored Array itself; loadFromMap later overwrites its first five entries in
     * place.
     */
    public final Array<Float> getBlokTargetBalance() {
        return this.blokTargetBalance;
    }

    @Override
    public int hashCode() {
        // Booleans hash as 1 or 0 and floats as Float.floatToIntBits, which matches equals:
        // floatToIntBits maps every NaN to one value and keeps 0.0 and -0.0 apart, as
        // Float.compare does. A null array hashes as 0.
        int serveTypeControlHash = this.serveTypeControl ? 1 : 0;
        int serveTypeBalanceHash = Float.floatToIntBits(this.serveTypeBalance);
        int serveStyleControlHash = this.serveStyleControl ? 1 : 0;
        int serveStyleBalanceHash = Float.floatToIntBits(this.serveStyleBalance);
        int serveTargetControlHash = this.serveTargetControl ? 1 : 0;
        int serveTargetMasterHash = this.serveTargetMaster;
        Array<Float> serveTargetArray = this.serveTargetBalance;
        int serveTargetBalanceHash = serveTargetArray != null ? serveTargetArray.hashCode() : 0;
        int servePlaceControlHash = this.servePlaceControl ? 1 : 0;
        int servePlaceMasterHash = this.servePlaceMaster;
        Array<Float> servePlaceArray = this.servePlaceBalance;
        int servePlaceBalanceHash = servePlaceArray != null ? servePlaceArray.hashCode() : 0;
        int priemPlaceControlHash = this.priemPlaceControl ? 1 : 0;
        int priemPlaceMasterHash = this.priemPlaceMaster;
        int atakTypeControlHash = this.atakTypeControl ? 1 : 0;
        int atakTypeBalanceHash = Float.floatToIntBits(this.atakTypeBalance);
        int atakStyleControlHash = this.atakStyleControl ? 1 : 0;
        int atakStyleBalanceHash = Float.floatToIntBits(this.atakStyleBalance);
        int atakTargetControlHash = this.atakTargetControl ? 1 : 0;
        int atakTargetMasterHash = this.atakTargetMaster;
        Array<Float> atakTargetArray = this.atakTargetBalance;
        int atakTargetBalanceHash = atakTargetArray != null ? atakTargetArray.hashCode() : 0;
        int blokTargetControlHash = this.blokTargetControl ? 1 : 0;
        int blokTargetMasterHash = this.blokTargetMaster;
        Array<Float> blokTargetArray = this.blokTargetBalance;
        int blokTargetBalanceHash = blokTargetArray != null ? blokTargetArray.hashCode() : 0;
        // Folds the 22 field hashes in declaration order as h·31 + next, with int overflow
        // wrapping silently. Example for the first two fields: false and 50.0 give 0·31 +
        // floatToIntBits(50.0) = 1112014848, which is then multiplied by 31 before the next field
        // is added.
        return ((((((((((((((((((((serveTypeControlHash * 31 + serveTypeBalanceHash) * 31 + serveStyleControlHash) * 31 + serveStyleBalanceHash) * 31 + serveTargetControlHash) * 31 + serveTargetMasterHash) * 31 + serveTargetBalanceHash) * 31 + servePlaceControlHash) * 31 + servePlaceMasterHash) * 31 + servePlaceBalanceHash) * 31 + priemPlaceControlHash) * 31 + priemPlaceMasterHash) * 31 + atakTypeControlHash) * 31 + atakTypeBalanceHash) * 31 + atakStyleControlHash) * 31 + atakStyleBalanceHash) * 31 + atakTargetControlHash) * 31 + atakTargetMasterHash) * 31 + atakTargetBalanceHash) * 31 + blokTargetControlHash) * 31 + blokTargetMasterHash) * 31 + blokTargetBalanceHash;
    }

    public final boolean getBlokTargetControl() {
        return this.blokTargetControl;
    }

    public final int getBlokTargetMaster() {
        return this.blokTargetMaster;
    }

    public final boolean getPriemPlaceControl() {
        return this.priemPlaceControl;
    }

    public final int getPriemPlaceMaster() {
        return this.priemPlaceMaster;
    }

    /**
     * Returns the stored Array itself, which loadFromMap fills in place.
     */
    public final Array<Float> getServePlaceBalance() {
        return this.servePlaceBalance;
    }

    public final boolean getServePlaceControl() {
        return this.servePlaceControl;
    }

    public final int getServePlaceMaster() {
        return this.servePlaceMaster;
    }

    public final float getServeStyleBalance() {
        return this.serveStyleBalance;
    }

    public final boolean getServeStyleControl() {
        return this.serveStyleControl;
    }

    /**
     * Returns the stored Array itself, which loadFromMap fills in place.
     */
    public final Array<Float> getServeTargetBalance() {
        return this.serveTargetBalance;
    }

    public final boolean getServeTargetControl() {
        return this.serveTargetControl;
    }

    public final int getServeTargetMaster() {
        return this.serveTargetMaster;
    }

    @Override
    public String toString() {
        // The output starts with the label DataAIManager( and lists all 22 fields as name=value
        // pairs in declaration order, separated by a comma and a space. Arrays print through their
        // own toString, and a null array prints as null.
        boolean serveTypeControl = this.serveTypeControl;
        float serveTypeBalance = this.serveTypeBalance;
        boolean serveStyleControl = this.serveStyleControl;
        float serveStyleBalance = this.serveStyleBalance;
        boolean serveTargetControl = this.serveTargetControl;
        int serveTargetMaster = this.serveTargetMaster;
        Array<Float> serveTargetBalance = this.serveTargetBalance;
        boolean servePlaceControl = this.servePlaceControl;
        int servePlaceMaster = this.servePlaceMaster;
        Array<Float> servePlaceBalance = this.servePlaceBalance;
        boolean priemPlaceControl = this.priemPlaceControl;
        int priemPlaceMaster = this.priemPlaceMaster;
        boolean atakTypeControl = this.atakTypeControl;
        float atakTypeBalance = this.atakTypeBalance;
        boolean atakStyleControl = this.atakStyleControl;
        float atakStyleBalance = this.atakStyleBalance;
        boolean atakTargetControl = this.atakTargetControl;
        int atakTargetMaster = this.atakTargetMaster;
        Array<Float> atakTargetBalance = this.atakTargetBalance;
        boolean blokTargetControl = this.blokTargetControl;
        int blokTargetMaster = this.blokTargetMaster;
        Array<Float> blokTargetBalance = this.blokTargetBalance;
        StringBuilder sb = new StringBuilder();
        sb.append("DataAIManager(serveTypeControl=");
        sb.append(serveTypeControl);
        sb.append(", serveTypeBalance=");
        sb.append(serveTypeBalance);
        sb.append(", serveStyleControl=");
        sb.append(serveStyleControl);
        sb.append(", serveStyleBalance=");
        sb.append(serveStyleBalance);
        sb.append(", serveTargetControl=");
        sb.append(serveTargetControl);
        sb.append(", serveTargetMaster=");
        sb.append(serveTargetMaster);
        sb.append(", serveTargetBalance=");
        sb.append(serveTargetBalance);
        sb.append(", servePlaceControl=");
        sb.append(servePlaceControl);
        sb.append(", servePlaceMaster=");
        sb.append(servePlaceMaster);
        sb.append(", servePlaceBalance=");
        sb.append(servePlaceBalance);
        sb.append(", priemPlaceControl=");
        sb.append(priemPlaceControl);
        sb.append(", priemPlaceMaster=");
        sb.append(priemPlaceMaster);
        sb.append(", atakTypeControl=");
        sb.append(atakTypeControl);
        sb.append(", atakTypeBalance=");
        sb.append(atakTypeBalance);
        sb.append(", atakStyleControl=");
        sb.append(atakStyleControl);
        sb.append(", atakStyleBalance=");
        sb.append(atakStyleBalance);
        sb.append(", atakTargetControl=");
        sb.append(atakTargetControl);
        sb.append(", atakTargetMaster=");
        sb.append(atakTargetMaster);
        sb.append(", atakTargetBalance=");
        sb.append(atakTargetBalance);
        sb.append(", blokTargetControl=");
        sb.append(blokTargetControl);
        sb.append(", blokTargetMaster=");
        sb.append(blokTargetMaster);
        sb.append(", blokTargetBalance=");
        sb.append(blokTargetBalance);
        sb.append(")");
        return sb.toString();
    }

    public final float getServeTypeBalance() {
        return this.serveTypeBalance;
    }

    public final boolean getServeTypeControl() {
        return this.serveTypeControl;
    }

    public final void setAtakStyleBalance(float atakStyleBalance) {
        this.atakStyleBalance = atakStyleBalance;
    }

    public final void setAtakStyleControl(boolean atakStyleControl) {
        this.atakStyleControl = atakStyleControl;
    }

    public final void setAtakTargetControl(boolean atakTargetControl) {
        this.atakTargetControl = atakTargetControl;
    }

    public final void setAtakTargetMaster(int atakTargetMaster) {
        this.atakTargetMaster = atakTargetMaster;
    }
}
