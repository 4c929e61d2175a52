// Stand-in for library helper (renamed DashOps).
package unnamed;

import java.util.List;

public class DashOps {
    public static void applyDashes(List p0, PathHolder p1) {}
}
