// Stand-in for Compose foundation BoxScopeInstance (align) (renamed BoxAligner).
package unnamed;

public class BoxAligner {
    public static Object INSTANCE;
}
