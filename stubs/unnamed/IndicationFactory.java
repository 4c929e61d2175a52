// Stand-in for Compose IndicationNodeFactory.
package unnamed;

public interface IndicationFactory {
}
