// Stand-in for a Compose library class under the obfuscated name mf0.
package unnamed;

public class mf0 {
    public static void b(String p0) { }
}
