/*
 * Value holder for one touch gesture sample: position, swipe edge, progress and frame time, with
 * field-by-field equality, hashing and a readable toString.
 */
package unnamed;

public final class NavigationEvent
{
    public float touchX;
    public float touchY;
    public int swipeEdge;
    public float progress;
    public long frameTimeMillis;

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj == null || NavigationEvent.class != obj.getClass()) {
                return false;
            }
            NavigationEvent other = (NavigationEvent) obj;
            // Floats are compared with ==, so an event with a NaN field equals only itself,
            // through the identity check above.
            if (!(touchX == other.touchX && touchY == other.touchY && progress == other.progress) || swipeEdge != other.swipeEdge || frameTimeMillis != other.frameTimeMillis) {
                return false;
            }
        }
        return z;
    }

    public final int hashCode() {
        int result = Float.hashCode(touchX);
        // Folds touchX, touchY, progress and swipeEdge through the StringFormat helpers in that
        // order, with multiplier 31, then adds frameTimeMillis's hash.
        return Long.hashCode(frameTimeMillis) + StringFormat.hashInt(swipeEdge, StringFormat.hashFloat(progress, StringFormat.hashFloat(touchY, result * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationEvent(touchX=");
        sb.append(touchX);
        sb.append(", touchY=");
        sb.append(touchY);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", swipeEdge=");
        sb.append(swipeEdge);
        sb.append(", frameTimeMillis=");
        sb.append(frameTimeMillis);
        sb.append(')');
        return sb.toString();
    }
}
