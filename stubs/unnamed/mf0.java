// Stand-in for Compose error helper (obfuscated mf0).
package unnamed;

public class mf0 {
    public static void b(String p0) { }
}
