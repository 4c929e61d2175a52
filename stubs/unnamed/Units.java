// Stand-in for Compose Dp/size unit conversion.
package unnamed;

public class Units {
    public static Object toWidth(Object p0) { return null; }
    public static Object toHeight(Object p0) { return null; }
}
