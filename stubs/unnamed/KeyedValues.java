// Stand-in for Lifecycle CreationExtras.
package unnamed;

public abstract class KeyedValues {
}
