// Stand-in for a Compose/Kotlin library helper (TypographyLocals).
package unnamed;

public class TypographyLocals {
    public static Object current;
    public static Object LOCAL_TYPOGRAPHY;
}
