/*
 * Holds one skill profile: a name, a pair name, two four-slot float arrays, and integer skill
 * levels with matching float values. It is built either from explicit values or through the mask
 * constructor, which fills in defaults. load then overwrites every field except maxSkill in place
 * from a string map. equals, hashCode and toString all cover the same fifteen constructor fields.
 * diagonal and sizeLimit are derived in the constructor and play no part in them.
 */
package app.bot;

import com.badlogic.gdx.utils.Array;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkillData {
    private String name;
    private final Array<Float> trainedSkill;
    private String pairName;
    private final Array<Float> economySkill;
    private int dopeSkill;
    /**
     * maxSkill is final and load never sets it, so it keeps its constructor value, which is 8 by
     * default.
     */
    private final int maxSkill;
    /**
     * Always sqrt(2)/2, about 0.7071, computed in the primary constructor whatever arguments are
     * passed.
     */
    private final float diagonal;
    /**
     * Fixed at 32 for every instance.
     */
    private final int sizeLimit;
    private int armorSkill;
    private int energySkill;
    private int armsSkill;
    private int legsSkill;
    private float dope;
    private float armor;
    private float energy;
    private float arms;
    private float legs;

    /**
     * Mask 32767 is 2^15 - 1, so it sets all fifteen bits and every argument is replaced by its
     * default; the null and zero arguments passed here are never used.
     */
    public SkillData() {
        this((String) null, (Array) null, (String) null, (Array) null, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 32767, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: every set bit of mask replaces the matching argument with its default value
    public SkillData(String name, Array trainedSkill, String pairName, Array economySkill, int dopeSkill, int maxSkill, int armorSkill, int energySkill, int armsSkill, int legsSkill, float dope, float armor, float energy, float arms, float legs, int mask, DefaultConstructorMarker marker) {
        // Bit n stands for the n-th parameter counted from zero. For example, mask 10 (8 + 2)
        // keeps the given name and pair name but replaces trainedSkill with four 1.0s and
        // economySkill with sqrt(2)/2, sqrt(2)/2, 1, 1. Each default array is a new instance, so
        // default-built objects do not share arrays.
        this((mask & 1) != 0 ? "no name" : name,
                (mask & 2) != 0 ? new Array<Float>(new Float[]{1.0F, 1.0F, 1.0F, 1.0F}) : trainedSkill,
                (mask & 4) != 0 ? "armor-energy" : pairName,
                (mask & 8) != 0 ? new Array<Float>(new Float[]{(float) Math.sqrt(2.0D) / (float) 2, (float) Math.sqrt(2.0D) / (float) 2, 1.0F, 1.0F}) : economySkill,
                (mask & 16) != 0 ? 16 : dopeSkill,
                (mask & 32) != 0 ? 8 : maxSkill,
                (mask & 64) != 0 ? 0 : armorSkill,
                (mask & 128) != 0 ? 0 : energySkill,
                (mask & 256) != 0 ? 0 : armsSkill,
                (mask & 512) != 0 ? 0 : legsSkill,
                (mask & 1024) != 0 ? 16.0F : dope,
                (mask & 2048) != 0 ? 0.0F : armor,
                (mask & 4096) != 0 ? 0.0F : energy,
                (mask & 8192) != 0 ? 0.0F : arms,
                (mask & 16384) != 0 ? 0.0F : legs);
    }

    /**
     * The four reference arguments must be non-null, or checkNotNullParameter throws. The arrays
     * are stored as given, so later writes by load land in the caller's arrays.
     */
    public SkillData(String name, Array<Float> trainedSkill, String pairName, Array<Float> economySkill, int dopeSkill, int maxSkill, int armorSkill, int energySkill, int armsSkill, int legsSkill, float dope, float armor, float energy, float arms, float legs) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(trainedSkill, "trainedSkill");
        Intrinsics.checkNotNullParameter(pairName, "pairName");
        Intrinsics.checkNotNullParameter(economySkill, "economySkill");
        this.name = name;
        this.trainedSkill = trainedSkill;
        this.pairName = pairName;
        this.economySkill = economySkill;
        this.dopeSkill = dopeSkill;
        this.maxSkill = maxSkill;
        this.armorSkill = armorSkill;
        this.energySkill = energySkill;
        this.armsSkill = armsSkill;
        this.legsSkill = legsSkill;
        this.dope = dope;
        this.armor = armor;
        this.energy = energy;
        this.arms = arms;
        this.legs = legs;
        float root = (float) Math.sqrt(2.0D);
        float halfRoot = root / (float) 2;
        this.diagonal = halfRoot;
        this.sizeLimit = 32;
    }

    public final float getDiagonal() {
        return this.diagonal;
    }

    public final float getArmor() {
        return this.armor;
    }

    public final int getArmorSkill() {
        return this.armorSkill;
    }

    public final float getArms() {
        return this.arms;
    }

    public final int getArmsSkill() {
        return this.armsSkill;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the labeled block is left by break only when
        // other is a SkillData and all fifteen fields match, which reaches the true result; a
        // mismatch or a different type falls through to false. Floats use Float.compare, so NaN
        // equals NaN and 0.0 differs from -0.0.
        boolean result;
        if (this != other) {
            same:
            {
                if (other instanceof SkillData) {
                    SkillData that = (SkillData) other;
                    if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.trainedSkill, that.trainedSkill) && Intrinsics.areEqual(this.pairName, that.pairName) && Intrinsics.areEqual(this.economySkill, that.economySkill) && this.dopeSkill == that.dopeSkill && this.maxSkill == that.maxSkill && this.armorSkill == that.armorSkill && this.energySkill == that.energySkill && this.armsSkill == that.armsSkill && this.legsSkill == that.legsSkill && Float.compare(this.dope, that.dope) == 0 && Float.compare(this.armor, that.armor) == 0 && Float.compare(this.energy, that.energy) == 0 && Float.compare(this.arms, that.arms) == 0 && Float.compare(this.legs, that.legs) == 0) {
                        break same;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public final float getDope() {
        return this.dope;
    }

    public final int getDopeSkill() {
        return this.dopeSkill;
    }

    public final Array<Float> getEconomySkill() {
        return this.economySkill;
    }

    @Override
    public int hashCode() {
        // Fields are combined in order with multiplier 31, and a null reference counts as 0.
        // Floats enter through floatToIntBits, which agrees with equals' Float.compare on NaN and
        // signed zero. Overflow simply wraps as int arithmetic.
        String text = this.name;
        byte zero = 0;
        int hash;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        int result = hash * 31;
        Array<Float> array = this.trainedSkill;
        int arrayHash;
        if (array != null) {
            arrayHash = array.hashCode();
        } else {
            arrayHash = 0;
        }

        result = (result + arrayHash) * 31;
        text = this.pairName;
        int textHash;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        result = (result + textHash) * 31;
        array = this.economySkill;
        if (array != null) {
            hash = array.hashCode();
        } else {
            hash = zero;
        }

        return (((((((((((result + hash) * 31 + this.dopeSkill) * 31 + this.maxSkill) * 31 + this.armorSkill) * 31 + this.energySkill) * 31 + this.armsSkill) * 31 + this.legsSkill) * 31 + Float.floatToIntBits(this.dope)) * 31 + Float.floatToIntBits(this.armor)) * 31 + Float.floatToIntBits(this.energy)) * 31 + Float.floatToIntBits(this.arms)) * 31 + Float.floatToIntBits(this.legs);
    }

    public final float getEnergy() {
        return this.energy;
    }

    public final int getEnergySkill() {
        return this.energySkill;
    }

    public final float getLegs() {
        return this.legs;
    }

    public final int getLegsSkill() {
        return this.legsSkill;
    }

    public final int getSizeLimit() {
        return this.sizeLimit;
    }

    public final int getMaxSkill() {
        return this.maxSkill;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPairName() {
        return this.pairName;
    }

    public final Array<Float> getTrainedSkill() {
        return this.trainedSkill;
    }

    /**
     * Every key must be present except name and pairName. Those two go through String.valueOf, so
     * a missing one becomes the text "null"; any other missing key makes checkNotNull throw.
     * Values must parse as numbers, or parseFloat and parseInt throw NumberFormatException. Fields
     * written before a failure stay changed.
     */
    public final void load(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.name = String.valueOf(map.get("name"));

        // Fills slots 0 to 3 from the keys trainedSkill_0 to trainedSkill_3. Array.set needs at
        // least four existing items, which the default arrays have.
        for (int index = 0; index <= 3; ++index) {
            Array<Float> skills = this.trainedSkill;
            Object value = map.get("trainedSkill_" + index);
            Intrinsics.checkNotNull(value);
            skills.set(index, Float.parseFloat((String) value));
        }

        this.pairName = String.valueOf(map.get("pairName"));

        // Fills economySkill the same way, from the keys economySkill_0 to economySkill_3.
        for (int index = 0; index <= 3; ++index) {
            Array<Float> skills = this.economySkill;
            Object value = map.get("economySkill_" + index);
            Intrinsics.checkNotNull(value);
            skills.set(index, Float.parseFloat((String) value));
        }

        Object value = map.get("dopeSkill");
        Intrinsics.checkNotNull(value);
        this.dopeSkill = Integer.parseInt((String) value);
        value = map.get("armorSkill");
        Intrinsics.checkNotNull(value);
        this.armorSkill = Integer.parseInt((String) value);
        value = map.get("energySkill");
        Intrinsics.checkNotNull(value);
        this.energySkill = Integer.parseInt((String) value);
        value = map.get("armsSkill");
        Intrinsics.checkNotNull(value);
        this.armsSkill = Integer.parseInt((String) value);
        value = map.get("legsSkill");
        Intrinsics.checkNotNull(value);
        this.legsSkill = Integer.parseInt((String) value);
        value = map.get("dope");
        Intrinsics.checkNotNull(value);
        this.dope = Float.parseFloat((String) value);
        value = map.get("armor");
        Intrinsics.checkNotNull(value);
        this.armor = Float.parseFloat((String) value);
        value = map.get("energy");
        Intrinsics.checkNotNull(value);
        this.energy = Float.parseFloat((String) value);
        value = map.get("arms");
        Intrinsics.checkNotNull(value);
        this.arms = Float.parseFloat((String) value);
        value = map.get("legs");
        Intrinsics.checkNotNull(value);
        this.legs = Float.parseFloat((String) value);
    }

    @Override
    public String toString() {
        String nameText = this.name;
        Array<Float> trained = this.trainedSkill;
        String pairText = this.pairName;
        Array<Float> economy = this.economySkill;
        int dopeLevel = this.dopeSkill;
        int maxLevel = this.maxSkill;
        int armorLevel = this.armorSkill;
        int energyLevel = this.energySkill;
        int armsLevel = this.armsSkill;
        int legsLevel = this.legsSkill;
        float dopeValue = this.dope;
        float armorValue = this.armor;
        float energyValue = this.energy;
        float armsValue = this.arms;
        return "DataSkillManager(name=" + nameText + ", trainedSkill=" + trained + ", pairName=" + pairText + ", economySkill=" + economy + ", dopeSkill=" + dopeLevel + ", maxSkill=" + maxLevel + ", armorSkill=" + armorLevel + ", energySkill=" + energyLevel + ", armsSkill=" + armsLevel + ", legsSkill=" + legsLevel + ", dope=" + dopeValue + ", armor=" + armorValue + ", energy=" + energyValue + ", arms=" + armsValue + ", legs=" + this.legs + ")";
    }
}
