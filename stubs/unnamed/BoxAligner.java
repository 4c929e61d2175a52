// Stand-in for library helper (renamed BoxAligner).
package unnamed;

public class BoxAligner {
    public static Object INSTANCE;
}
