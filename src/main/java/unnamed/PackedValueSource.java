/*
 * Supplies the layout's packed offset for a fixed direction, computed again on every call.
 */
package unnamed;

public final class PackedValueSource implements LongValueSource {
    public DirectionalLayout layout;
    public boolean isRtl;

    @Override
    public final long value() {
        return this.layout.packedOffset(this.isRtl);
    }
}
