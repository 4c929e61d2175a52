// Stand-in for Compose State (mutable value); also read as a ScrollableState (rememberScrollableState).
package unnamed;

public interface ValueState extends SwipeInterface {
    Object getValue();

    void setValue(String value);
}
