// Stand-in for Compose foundation Arrangement constants.
package unnamed;

public class Arrangements {
    public static Object TOP;
}
