// Stand-in for Shizuku's listener-removal predicate: matches the holder of b.
package unnamed;

import java.util.function.Predicate;

public class ListenerMatcher implements Predicate<PermissionListenerHolder> {
    public OnRequestPermissionResultListener b;

    public ListenerMatcher(int kind) {
    }

    @Override
    public boolean test(PermissionListenerHolder holder) {
        return holder.a == b;
    }
}
