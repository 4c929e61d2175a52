// Stand-in for library helper (renamed EmptyContext).
package unnamed;

public class EmptyContext {
    public static Object INSTANCE;
}
