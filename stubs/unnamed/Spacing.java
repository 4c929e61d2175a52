// Stand-in for a Compose/Kotlin library helper (Spacing).
package unnamed;

public class Spacing {
    public static Object DEFAULT;
}
