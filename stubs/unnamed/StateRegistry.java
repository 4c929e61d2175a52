// Stand-in for Compose text input service (current session ref).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class StateRegistry {
    public AtomicReference current;
}
