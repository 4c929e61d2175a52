// Stand-in for Compose node observer interface (ObserverModifierNode / CompositionLocalConsumer).
package unnamed;

public interface DensityObserver {
}
