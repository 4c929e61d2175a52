// Stand-in for Kotlin Pair.
package unnamed;

public class KeyValue {
    public Object key;
    public Object value;
}
