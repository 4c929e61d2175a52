// Stand-in for Compose Composer.Empty marker (renamed ComposerEmptySlot).
package unnamed;

public class ComposerEmptySlot extends EmptyMarker {
    public ComposerEmptySlot(int p0) { kind = p0; }
    public int kind;
    public static EmptyMarker POOL = SharedPool.POOL;
}
