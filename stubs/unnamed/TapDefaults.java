// Stand-in for a Compose/Kotlin library helper (TapDefaults).
package unnamed;

public class TapDefaults {
    public static Object DEFAULT;
}
