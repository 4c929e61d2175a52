// Stand-in for library helper (renamed ComposeSupport).
package unnamed;

public class ComposeSupport {
    public static int updateFlags(int p0) { return 0; }
}
