// Stand-in for Compose tap gesture defaults.
package unnamed;

public class TapDefaults {
    public static Object DEFAULT;
}
