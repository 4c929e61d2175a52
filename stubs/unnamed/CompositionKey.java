// Stand-in for Compose CompositionLocal.
package unnamed;

public abstract class CompositionKey {
}
