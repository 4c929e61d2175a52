// Stand-in for Compose FocusState (renamed FieldFocus).
package unnamed;

public interface FieldFocus {
    boolean isActive();
}
