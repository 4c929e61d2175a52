/*
 * Builds a KeyedValues holding all of the source's entries, copied with putAll. A null source or a
 * null source map fails at the getClass checks.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapCopy extends KeyedValues {
    public LinkedMapCopy(KeyedValues source) {
        super();
        source.getClass();
        LinkedHashMap linkedHashMap = source.values;
        linkedHashMap.getClass();
        this.values.putAll(linkedHashMap);
    }
}
