// Stand-in for Compose rememberSaveable SaveableHolder.
package unnamed;

public class UpdatableState {
}
