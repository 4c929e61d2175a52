// Stand-in for Compose foundation Arrangement constants (renamed Arrangements).
package unnamed;

public class Arrangements {
    public static Object TOP;
}
