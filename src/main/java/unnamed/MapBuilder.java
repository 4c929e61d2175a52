/*
 * Builds insertion-ordered maps from KeyValue pairs, sizing each LinkedHashMap with
 * hashMapCapacity so the given number of entries fits without rehashing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilder extends RootShell {
    /**
     * Capacity for expectedSize entries under the 0.75 load factor without rehashing. For example, 12
     * gives 17. Negatives pass through, values below 3 get +1, and values from 2^30 up cap at
     * Integer.MAX_VALUE.
     */
    public static int hashMapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        } else if (expectedSize < 3) {
            return expectedSize + 1;
        } else {
            return expectedSize < 1073741824 ?
                    (int) ((float) expectedSize / 0.75F + 1.0F) :
                    Integer.MAX_VALUE;
        }
    }

    /**
     * Zero pairs yield the shared EmptyMaps.INSTANCE. Otherwise pairs go in argument order, and a
     * repeated key keeps its later value, which leaves the map smaller than the array.
     */
    public static Map mapOf(KeyValue... pairs) {
        if (pairs.length > 0) {
            Map map = new LinkedHashMap(
                    MapBuilder.hashMapCapacity(pairs.length));
            for (KeyValue entry : pairs) {
                map.put(entry.key, entry.value);
            }

            return map;
        } else {
            return EmptyMaps.INSTANCE;
        }
    }

    public static Map toMap(ArrayList pairs) {
        switch (pairs.size()) {
            case 0:
                return EmptyMaps.INSTANCE;

            // One pair becomes a Collections.singletonMap, which is immutable, while two or more
            // become a mutable LinkedHashMap, so callers cannot rely on being able to change the
            // result.
            case 1: {
                KeyValue pair = (KeyValue) pairs.get(0);
                return Collections.singletonMap(pair.key, pair.value);
            }

            default: {
                Map map = new LinkedHashMap(
                        MapBuilder.hashMapCapacity(pairs.size()));

                int size = pairs.size();
                int index = 0;
                while (index < size) {
                    KeyValue pair = (KeyValue) pairs.get(index);
                    index++;
                    map.put(pair.key, pair.value);
                }
                return map;
            }
        }
    }
}
