/*
 * Forwards open, contains, entries and get unchanged to the delegate store. None of these methods
 * reads source, so delegate must be set before the first call.
 */
package unnamed;

import java.util.Map;

public final class DelegatingStore implements Storage {
    public ToggleClickAction source;
    public Storage delegate;

    @Override
    public final StoreEntry open(String key, Action initial) {
        return delegate.open(key, initial);
    }

    @Override
    public final boolean contains(Object key) {
        return delegate.contains(key);
    }

    @Override
    public final Map entries() {
        return delegate.entries();
    }

    @Override
    public final Object get(String key) {
        return delegate.get(key);
    }
}
