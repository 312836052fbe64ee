/* Stand-in for a lunar-library enum (tyme4j Side: IN code 0, OUT code 1) held as ints: value = ordinal + 1. */
package zodiac;

import com.tyme.enums.Side;

public class ZodiacHelper {
    /** The first count values. */
    public static int[] values(int count) {
        int[] v = new int[count];
        for (int i = 0; i < count; i++) {
            v[i] = i + 1;
        }
        return v;
    }

    public static int getCode(int value) {
        return Side.values()[value - 1].getCode();
    }
}
