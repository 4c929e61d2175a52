// Stand-in for Compose text cursor blink state.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class RememberedState {
    public boolean enabled;
    public AtomicReference<Object> pendingJob;
    public FloatAnimatable progress;
}
