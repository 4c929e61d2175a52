// Stand-in for Compose PointerEvent.
package unnamed;

import java.util.List;

public class PointerEventData {
    public final List changes;

    /**
     * Ignores motionEvent, unlike Compose.
     */
    public PointerEventData(List changes, Object motionEvent) { this.changes = changes; }
}
