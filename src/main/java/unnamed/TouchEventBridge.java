/*
 * Holds a touch callback, a request handler, an attached flag and pointer settings for a touch
 * modifier. getOnTouchEvent returns the callback, or reports it as uninitialised when it was never
 * set.
 */
package unnamed;

public final class TouchEventBridge implements TouchModifier {
    public FloatMapper listener;
    public TouchRequestHandler requestHandler;
    public boolean attached;
    public PointerConfig config;

    public final FloatMapper getOnTouchEvent() {
        FloatMapper listener = this.listener;
        if (listener != null) {
            return listener;
        } else {
            ObjectUtils.throwUninitialized("onTouchEvent");
            throw null;
        }
    }
}
