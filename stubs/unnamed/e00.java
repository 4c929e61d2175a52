// Stand-in for a Compose library class under the obfuscated name e00.
package unnamed;

public class e00 {
    public static int X(int p0) { return 0; }
}
