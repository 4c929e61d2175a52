// Stand-in for Compose State (offset Dp).
package unnamed;

public class OffsetState {
    public Object getValue() { return null; }
}
