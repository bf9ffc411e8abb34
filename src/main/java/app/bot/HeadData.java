/*
 * Describes a character head: form and likeness names, skin and hair color indexes, style names
 * for ears, nose, hair and brows, and an eye color held as a float. Values come from the
 * no-argument defaults, from setAll, or from loadFromMap, which parses a string map keyed by the
 * field names; both of those overwrite the fields in place. equals and hashCode cover all nine
 * fields in the same order, and both accept null strings.
 */
package app.bot;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeadData {
    private String headForm;
    private String headLike;
    private int headSkinColor;
    private String headEarStyle;
    private String headNoseStyle;
    private int headHairColor;
    private String headHairStyle;
    private String headBrowStyle;
    /**
     * Kept as a fraction: loadFromMap divides the stored number by 100, and the default is 1.0.
     */
    private float headEyeColor;


    /**
     * These defaults match the ones the mask constructor substitutes, so both must change
     * together.
     */
    public HeadData() {
        this("male", "female", 1, "ear", "nose-euro", 1, "hair-male-1", "brow-euro-male", 1.0F);
    }

    // Default-argument constructor: bit i of mask set gives argument i the value HeadData() uses.
    public HeadData(String headForm, String headLike, int headSkinColor, String headEarStyle, String headNoseStyle, int headHairColor, String headHairStyle, String headBrowStyle, float headEyeColor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "male" : headForm, (mask & 2) != 0 ? "female" : headLike, (mask & 4) != 0 ? 1 : headSkinColor, (mask & 8) != 0 ? "ear" : headEarStyle, (mask & 16) != 0 ? "nose-euro" : headNoseStyle, (mask & 32) != 0 ? 1 : headHairColor, (mask & 64) != 0 ? "hair-male-1" : headHairStyle, (mask & 128) != 0 ? "brow-euro-male" : headBrowStyle, (mask & 256) != 0 ? 1.0F : headEyeColor);
    }


    /**
     * Stores the arguments as given, with no null or range checks.
     */
    public HeadData(String headForm, String headLike, int headSkinColor, String headEarStyle, String headNoseStyle, int headHairColor, String headHairStyle, String headBrowStyle, float headEyeColor) {
        this.headForm = headForm;
        this.headLike = headLike;
        this.headSkinColor = headSkinColor;
        this.headEarStyle = headEarStyle;
        this.headNoseStyle = headNoseStyle;
        this.headHairColor = headHairColor;
        this.headHairStyle = headHairStyle;
        this.headBrowStyle = headBrowStyle;
        this.headEyeColor = headEyeColor;

    }


    public String getHeadBrowStyle() {
        return this.headBrowStyle;
    }


    public String getHeadEarStyle() {
        return this.headEarStyle;
    }


    public float getHeadEyeColor() {
        return this.headEyeColor;
    }

    public String getHeadForm() {
        return this.headForm;
    }


    public int getHeadHairColor() {
        return this.headHairColor;
    }


    public String getHeadHairStyle() {
        return this.headHairStyle;
    }


    public String getHeadLike() {
        return this.headLike;
    }


    public String getHeadNoseStyle() {
        return this.headNoseStyle;
    }


    public int getHeadSkinColor() {
        return this.headSkinColor;
    }


    @Override
    public boolean equals(Object other) {
        // Strings are compared with Objects.equals, so two null fields match; the eye color uses
        // Float.compare, under which NaN equals NaN but 0.0 and -0.0 differ.
        if (this != other) {
            if (other instanceof HeadData) {
                HeadData data = (HeadData) other;
                return Objects.equals(this.headForm, data.headForm) &&
                        Objects.equals(this.headLike, data.headLike) &&
                        this.headSkinColor == data.headSkinColor &&
                        Objects.equals(this.headEarStyle, data.headEarStyle) &&
                        Objects.equals(this.headNoseStyle, data.headNoseStyle) &&
                        this.headHairColor == data.headHairColor &&
                        Objects.equals(this.headHairStyle, data.headHairStyle) &&
                        Objects.equals(this.headBrowStyle, data.headBrowStyle) &&
                        Float.compare(this.headEyeColor, data.headEyeColor) == 0;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // Each null string contributes 0, and the eye color goes through Float.floatToIntBits,
        // which keeps the hash consistent with the null handling and the Float.compare test in
        // equals.
        String value = this.headForm;
        int likeHash = 0;
        int formHash;
        if (value != null) {
            formHash = value.hashCode();
        } else {
            formHash = 0;
        }

        value = this.headLike;
        if (value != null) {
            likeHash = value.hashCode();
        }

        int skinColor = this.headSkinColor;
        value = this.headEarStyle;
        int earHash;
        if (value != null) {
            earHash = value.hashCode();
        } else {
            earHash = 0;
        }

        value = this.headNoseStyle;
        int hairColor = this.headHairColor;
        int noseHash;
        if (value != null) {
            noseHash = value.hashCode();
        } else {
            noseHash = 0;
        }

        value = this.headHairStyle;
        int hairStyleHash;
        if (value != null) {
            hairStyleHash = value.hashCode();
        } else {
            hairStyleHash = 0;
        }

        value = this.headBrowStyle;
        int browHash;
        if (value != null) {
            browHash = value.hashCode();
        } else {
            browHash = 0;
        }

        // Fields are folded in the same order that equals checks them, each step multiplying the
        // running value by 31 before adding the next field's hash.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * formHash + likeHash) + skinColor) + earHash) + noseHash) + hairColor) + hairStyleHash) + browHash) + Float.floatToIntBits(this.headEyeColor);
    }


    public void setAll(@NotNull String headForm, @NotNull String headLike, int headSkinColor, @NotNull String headEarStyle, @NotNull String headNoseStyle, int headHairColor, @NotNull String headHairStyle, @NotNull String headBrowStyle, float headEyeColor) {
        this.headForm = headForm;
        this.headLike = headLike;
        this.headSkinColor = headSkinColor;
        this.headEarStyle = headEarStyle;
        this.headNoseStyle = headNoseStyle;
        this.headHairColor = headHairColor;
        this.headHairStyle = headHairStyle;
        this.headBrowStyle = headBrowStyle;
        this.headEyeColor = headEyeColor;

    }

    /**
     * Reads each field from the map under its own name. A missing string key becomes the text
     * "null", because String.valueOf turns a null reference into that word. A missing numeric key
     * throws NullPointerException, and a non-numeric one throws NumberFormatException. Fields are
     * set one at a time, so a failure partway through leaves the earlier fields already replaced.
     */
    public void loadFromMap(@NotNull Map<String, String> map) {
        this.headForm = String.valueOf(map.get("headForm"));
        this.headLike = String.valueOf(map.get("headLike"));
        String value = map.get("headSkinColor");
        Objects.requireNonNull(value);
        this.headSkinColor = Integer.parseInt(value);
        this.headEarStyle = String.valueOf(map.get("headEarStyle"));
        this.headNoseStyle = String.valueOf(map.get("headNoseStyle"));
        value = map.get("headHairColor");
        Objects.requireNonNull(value);
        this.headHairColor = Integer.parseInt(value);
        this.headHairStyle = String.valueOf(map.get("headHairStyle"));
        this.headBrowStyle = String.valueOf(map.get("headBrowStyle"));
        // The map holds eye color as a number to be divided by 100: "75" becomes 0.75F, and "100"
        // gives back the default 1.0F.
        value = map.get("headEyeColor");
        Objects.requireNonNull(value);
        // stored as a percentage in the map
        this.headEyeColor = Float.parseFloat(value) / 100;

    }

    /**
     * Prints all nine fields in declaration order under the label DataHeadManager.
     */
    @NotNull
    public String toString() {
        return "DataHeadManager(headForm=" + this.headForm + ", headLike=" + this.headLike + ", headSkinColor=" + this.headSkinColor + ", headEarStyle="
                + this.headEarStyle + ", headNoseStyle=" + this.headNoseStyle + ", headHairColor=" + this.headHairColor + ", headHairStyle=" + this.headHairStyle + ", headBrowStyle=" + this.headBrowStyle + ", headEyeColor=" + this.headEyeColor + ")";
    }
}
