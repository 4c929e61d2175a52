// Stand-in for Compose node observer interface (ObserverModifierNode / CompositionLocalConsumer) (renamed DensityObserver).
package unnamed;

public interface DensityObserver {
}
