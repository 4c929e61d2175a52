// Stand-in for Compose LazyLayout measure policy.
package unnamed;

public interface MeasurePolicyFactory {
}
