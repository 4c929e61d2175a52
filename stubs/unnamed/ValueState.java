// Stand-in for Compose State (mutable value).
package unnamed;

public class ValueState {
    public Object getValue() { return null; }
}
