// Stand-in for Compose runtime updateChangedFlags.
package unnamed;

public class EndCaps {
    public static int withChangedFlags(int p0) { return p0; }
}
