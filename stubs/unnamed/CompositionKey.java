// Stand-in for Compose CompositionLocal (renamed CompositionKey).
package unnamed;

public abstract class CompositionKey {
}
