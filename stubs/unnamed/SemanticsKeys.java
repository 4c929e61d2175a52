// Stand-in for a Compose/Kotlin library helper (SemanticsKeys).
package unnamed;

public class SemanticsKeys {
    public static Object MARK;
    public static Object CONTENT_DESCRIPTION;
    public static Object DISABLED;
}
