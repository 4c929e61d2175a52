// Stand-in for a Compose library class under the obfuscated name zv1.
package unnamed;

public class zv1 {
    public static Object i(Object p0, Object p1, TaskContinuation p2) { return null; }
}
