package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilder extends RootShell {
    /**
     * Capacity that holds p entries under the 0.75 load factor without rehashing. For example, 12
     * gives 17. Negatives pass through, values below 3 get +1, and values from 2^30 up cap at
     * Integer.MAX_VALUE.
     */
    public static int hashMapCapacity(int p) {
        if (p < 0) {
            return p;
        } else if (p < 3) {
            return p + 1;
        } else {
            return p < 1073741824 ?
                    (int) ((float) p / 0.75F + 1.0F) :
                    Integer.MAX_VALUE;
        }
    }

    public static Map mapOf(KeyValue... p) {
        if (p.length > 0) {
            Map map = new LinkedHashMap(
                    MapBuilder.hashMapCapacity(p.length));
            for (KeyValue entry : p) {
                // Insertion order is kept. For a duplicate key, the later value wins.
                map.put(entry.key, entry.value);
            }

            return map;
        } else {
            return EmptyMaps.INSTANCE;
        }
    }

    public static Map toMap(ArrayList p) {
        switch (p.size()) {
            case 0:
                return EmptyMaps.INSTANCE;

            case 1: {
                KeyValue pair = (KeyValue) p.get(0);
                // A single pair yields a singleton map, which cannot be modified.
                return Collections.singletonMap(pair.key, pair.value);
            }

            default: {
                Map map = new LinkedHashMap(
                        MapBuilder.hashMapCapacity(p.size()));

                int size = p.size();
                int index = 0;
                while (index < size) {
                    KeyValue pair = (KeyValue) p.get(index);
                    index++;
                    map.put(pair.key, pair.value);
                }
                return map;
            }
        }
    }
}
