// Stand-in for library helper (renamed Direction).
package unnamed;

public class Direction {
    public static boolean Ltr;
}
