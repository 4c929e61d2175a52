// Stand-in for Compose font family resolver.
package unnamed;

public class TextMeasurerFactory {
}
