package unnamed;

/**
 * Marker that carries the EmptyHost it was built with.
 */
public final class SourceHolder implements Marker {
    public final EmptyHost source;

    public SourceHolder(EmptyHost start) {
        this.source = start;
    }
}
