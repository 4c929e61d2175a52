package unnamed;

/**
 * Marker that carries the StartEvent it was built with.
 */
public final class SourceHolder implements Marker {
    public final StartEvent source;

    public SourceHolder(StartEvent start) {
        this.source = start;
    }
}
