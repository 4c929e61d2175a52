// Stand-in for Compose SaveableStateRegistry.Entry.
package unnamed;

public interface StateListener {
}
