/*
 * Stateless helpers for libGDX colors and Arrays: an all-equal test and a float sum over Arrays,
 * hex and HSV conversion to Color, percent text, and an inclusive sub-range copy. None of these
 * methods calls another, except the default-argument bridge, which forwards to hsvToColor.
 */
package app.ui.skin;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import java.util.Objects;

public final class ColorUtilKt {

	public static final <T> boolean allElementsEqual(Array<T> ar) {
        int ls;

		ls = ar.size;

		// An empty or one-element array counts as all equal. Every later element is compared to
		// index 0 with Objects.equals, so null entries match other nulls.
		if (ls <= 1) return true;

		for (int i=1; i < ls; i++) {
			if (!Objects.equals(ar.get(i), ar.get(0))) {
                return false;
            }
		}

        return true;

    }

    public static final float sumFloats(Array<Float> ar) {
        float rez;
        int ls;

        ls = ar.size;
        // Index 0 is read before the size is checked, so an empty array fails here instead of
        // giving 0.
        rez = ar.get(0);

        if(ls > 1) {
            for(int i = 1; i < ls; i++) {
                rez += ar.get(i);
            }
        }
        return rez;
    }

    public static final Color parseHexColor(String hexColor) {
        Color color = Color.valueOf(hexColor);
        return color;
    }

    public static final Color hsvToColor(float hue, float saturation, float value) {
        Color rez;
        Color c = new Color(Color.WHITE);
        // Hue is on a 0..1 scale and is turned into degrees below, so 0.5 becomes 180. At or below
        // 0.02 the result is black whatever the other inputs are. At or above 0.98 the saturation
        // is forced to 0, which gives a gray where r, g and b all equal value; hue 0.99 with value
        // 0.5 gives (0.5, 0.5, 0.5).
        if(hue <= 0.02f) {
            // This returns a copy of Color.BLACK, so changing the result leaves the constant as it
            // is.
            rez = new Color(Color.BLACK);
        } else if(hue >= 0.98f) {
            rez = c.fromHsv(180.0f, 0.0f, value);
        } else {
			rez = c.fromHsv(hue*360f, saturation, value);
        }

        return rez;
    }

    /** Default-argument bridge: bit 1 gives full saturation, bit 2 full value. */
    public static final Color hsvToColor$default(float hue, float saturation, float value, int mask, Object marker) {
        // Example: mask 6 sets both bits, so the call becomes hsvToColor(hue, 1, 1) whatever
        // saturation and value were passed.
        return hsvToColor(hue, (mask & 2) != 0 ? 1.0f : saturation, (mask & 4) != 0 ? 1.0f : value);
    }

    public static final String formatPercent(float percentFloat) {
        // The cast truncates toward zero, so 99.9f gives "99%" and -0.5f gives "0%".
        String percent = String.valueOf((int)percentFloat);
        return percent + "%";
    }

	public static final <T> Array<T> subArray(Array<T> ar, int fromI, final int toI) {
            Array temp = new Array();

            // Both bounds are inclusive: fromI 1 and toI 3 copy elements 1, 2 and 3. If fromI is
            // greater than toI, the result is empty.
            for (int i=fromI; i <= toI; i++) {
                temp.add(ar.get(i));
            }
            return (Array<T>)temp;
    }
}
