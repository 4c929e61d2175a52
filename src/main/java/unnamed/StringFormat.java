/*
 * Static helpers that join strings and ints, and that fold values into a running hash, each in one
 * expression. The hash helpers share one step, (result + hashCode(value)) * factor, so callers can
 * chain them field by field. Several pairs of methods do the same work under two names.
 */
package unnamed;

/** String and hash-code building helpers shared by the app's messages and the UI values' toString/hashCode. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String... parts) {
        // The parts are joined with no separator.
        return String.join("", parts);
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String format(String first, String second) {
        return first + second;
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String prefix, String suffix, int value) {
        // The int goes between prefix and suffix, so format("(", ")", 3) gives (3); the argument
        // order differs from the printed order.
        return prefix + value + suffix;
    }

    public static String formatWithInt(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    public static String wrapInt(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    public static String concatInts(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String concatParts(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        // Returns the builder still open, so callers can keep appending.
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return newBuilder(first, second, third, fourth, fifth);
    }

    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder startString(String first, int second, String third, int fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    /**
     * Returns the exception rather than throwing it, so the caller writes the throw.
     */
    public static IllegalStateException error(String message) {
        return new IllegalStateException(message);
    }

    public static int hashFloat(float value, int result, int factor) {
        // For example, result 7, factor 31 and value 1.0f give (7 + 1065353216) * 31, which wraps
        // on int overflow.
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combine(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int result, int factor) {
        // Long.hashCode folds the high and low 32 bits together with xor.
        return (result + Long.hashCode(value)) * factor;
    }

    /**
     * Here the value comes last, unlike the float, int and long variants; Boolean.hashCode adds
     * 1231 for true and 1237 for false.
     */
    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int combineHash(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /** Compose's compound-key-hash update of a new layout node: nothing is laid out here. */
    public static void applyKeyHash(int hash, Object composer, Object setter, Object node) {
    }
}
