// Stand-in for library helper (renamed Arrangements).
package unnamed;

public class Arrangements {
    public static Object TOP;
}
