// Stand-in for miuix LocalTextStyles.
package unnamed;

public class TypographyLocals {
    public static Object current;
    public static Object LOCAL_TYPOGRAPHY;
}
