// Stand-in for Compose State (offset Dp).
package unnamed;

public class nr1 {
    public Object getValue() { return null; }
}
