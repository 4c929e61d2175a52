/*
 * Exposes one static ComposerEmptySlot, created when the class is initialized and shared by every
 * user.
 */
package unnamed;

public final class SharedPool {
    public static final ComposerEmptySlot POOL = new ComposerEmptySlot(22);
}
