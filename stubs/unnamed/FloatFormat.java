// Stand-in for Compose geometry float toString helper.
package unnamed;

import java.util.Locale;

public class FloatFormat {
    public static String format(float p0) { return String.format(Locale.ROOT, "%.1f", p0); }
}
