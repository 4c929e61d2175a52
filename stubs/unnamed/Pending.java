// Stand-in for a library pending-op node that is disposed through its owner.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class Pending {
    public final Set<Pending> pending = new HashSet<>();
    public Pending owner, parent;
    public boolean cancelled;
    public int count;

    public void release() { if (count > 0) count--; }
}
