// Stand-in for library helper (renamed ComposerUtils).
package unnamed;

public class ComposerUtils {
    public static int updateChangedFlags(int p0) { return 0; }
}
