// Stand-in for Compose PointerInputEventHandler.
package androidx.compose.ui.input.pointer;

import unnamed.ContinuationHandle;
import unnamed.PointerScope;

public interface PointerInputEventHandler {
    /**
     * Compose's handler is a suspend call on PointerInputScope; this one takes PointerScope and
     * ContinuationHandle instead.
     */
    Object invoke(PointerScope scope, ContinuationHandle continuation);
}
