// Stand-in for Compose runtime updateChangedFlags.
package unnamed;

public class ComposerUtils {
    public static int updateChangedFlags(int p0) { return p0; }
}
