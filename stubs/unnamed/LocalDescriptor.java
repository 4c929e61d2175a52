// Stand-in for Compose CompositionLocal.
package unnamed;

public class LocalDescriptor {
}
