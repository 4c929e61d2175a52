// Stand-in for a Compose/Kotlin library helper (Units).
package unnamed;

public class Units {
    public static Object toWidth(Object p0) { return null; }
    public static Object toHeight(Object p0) { return null; }
}
