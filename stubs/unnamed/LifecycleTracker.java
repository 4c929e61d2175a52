// Stand-in for AndroidX Lifecycle (keeps its observers; no lifecycle events are dispatched here).
package unnamed;

import java.util.ArrayList;

public class LifecycleTracker {
    private final ArrayList<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
