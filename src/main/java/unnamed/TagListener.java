package unnamed;

/**
 * All methods have no-op defaults.
 */
public interface TagListener {
  /**
   * Implementers override only the callbacks they need.
   */
  default void onEnter() {
  }

  default void onExit() {
  }
}
