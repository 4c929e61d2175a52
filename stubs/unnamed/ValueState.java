// Stand-in for Compose State (mutable value).
package unnamed;

public interface ValueState {
    Object getValue();

    void setValue(String value);
}
