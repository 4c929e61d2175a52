// Stand-in for Compose merged statics (composableLambda P, alignment e) (obfuscated hh0).
package unnamed;

public abstract class hh0 {
    public static Object e;
    public static Object P(int p0, ItemListContent p1, aa0 p2) { return null; }
    public static boolean f(String p0, String p1) { return false; }
}
