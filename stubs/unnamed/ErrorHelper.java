// Stand-in for Compose error helper.
package unnamed;

public class ErrorHelper {
    public static void b(String p0) { }
}
