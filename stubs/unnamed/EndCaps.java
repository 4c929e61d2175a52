// Stand-in for library helper (renamed EndCaps).
package unnamed;

public class EndCaps {
    public static Object withChangedFlags(int p0) { return null; }
}
