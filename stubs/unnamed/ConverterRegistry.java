// Stand-in for Compose animation-core VectorConverters (renamed ConverterRegistry).
package unnamed;

public class ConverterRegistry {
    public static ValueConverter floatConverter;
}
