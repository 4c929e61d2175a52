// Stand-in for Compose animation-core VectorConverters.
package unnamed;

public class ConverterRegistry {
    public static ValueConverter floatConverter;
}
