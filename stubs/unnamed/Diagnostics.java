// Stand-in for Compose ui debug report helper.
package unnamed;

public class Diagnostics {
    public static void report(String p0) {}
}
