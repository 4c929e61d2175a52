// Stand-in for miuix default button spacing.
package unnamed;

public class Spacing {
    public static Object DEFAULT;
}
