// Stand-in for Compose FocusState.
package unnamed;

public interface FieldFocus {
    boolean isActive();
}
