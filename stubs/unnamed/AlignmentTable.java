// Stand-in for Compose alignment line map (MutableObjectFloatMap).
package unnamed;

public class AlignmentTable {
    public Object keys;
    public Object values;
}
