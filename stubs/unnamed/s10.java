// Stand-in for a Compose library class under the obfuscated name s10.
package unnamed;

public class s10 {
    public static void T(Object p0) { }
    public static Object h(int p0, int p1) { return null; }
}
