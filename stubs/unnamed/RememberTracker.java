// Stand-in for Compose RememberManager (remembered and abandoned holders of a change).
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RememberTracker {
    public final Set<Object> abandoning = new HashSet<>();
    public final List<Object> remembering = new ArrayList<>();

    public void forget(RememberHolder holder) { remembering.remove(holder); }
}
