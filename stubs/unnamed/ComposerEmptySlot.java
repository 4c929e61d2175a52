// Stand-in for Compose Composer.Empty marker (renamed ComposerEmptySlot).
package unnamed;

public class ComposerEmptySlot extends EmptyMarker {
    public static final EmptyMarker POOL = SharedPool.POOL;
    public ComposerEmptySlot(int p0) {}
}
