/*
 * Plain mutable holder of public fields, with no methods and no logic of its own.
 */
package unnamed;

import java.util.TreeMap;

public final class AssetSource {
    public int version;
    public int flags;
    public int count;
    public TreeMap entries;
    public String name;
    public String path;
    public int[] indices;
    public long timestamp;
    public long size;
}
