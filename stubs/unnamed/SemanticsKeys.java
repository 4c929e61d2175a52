// Stand-in for Compose SemanticsProperties keys.
package unnamed;

public class SemanticsKeys {
    public static Object MARK;
    public static Object CONTENT_DESCRIPTION;
    public static Object DISABLED;
}
