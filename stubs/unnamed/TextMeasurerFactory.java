// Stand-in for Compose font family resolver.
package unnamed;

public interface TextMeasurerFactory {
    StyleMeasurer create(DefaultFontFamily family, FontWeight weight, int style, int synthesis);
}
