/*
 * Marker that carries one EmptyHost, fixed at construction.
 */
package unnamed;

public final class ProviderWrapper implements Marker {
    public final EmptyHost provider;

    public ProviderWrapper(EmptyHost provider) {
        this.provider = provider;
    }
}
