// Stand-in for Compose Composer.Empty marker.
package unnamed;

public class ComposerEmptySlot extends EmptyMarker {
    /** The one marker, SharedPool.POOL, whichever of the two classes is loaded first. */
    public static EmptyMarker POOL = SharedPool.POOL;

    public ComposerEmptySlot(int p0) {
        if (POOL == null) POOL = this;
    }
}
