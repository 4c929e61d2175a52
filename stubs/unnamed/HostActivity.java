// Stand-in for AndroidX ComponentActivity (a LifecycleOwner).
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity implements LifecycleHost {
    private final LifecycleTracker lifecycle = new LifecycleTracker();

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycle;
    }
}
