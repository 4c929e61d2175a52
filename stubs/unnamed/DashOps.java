// Stand-in for Compose ui-graphics path dash helper.
package unnamed;

import java.util.List;

public class DashOps {
    public static void applyDashes(List p0, PathHolder p1) {}
}
