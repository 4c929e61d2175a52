// Stand-in for Kotlin string template helper.
package unnamed;

public class TextHelpers {
    public static String wrap(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
