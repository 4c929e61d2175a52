// Stand-in for library helper (renamed ConverterRegistry).
package unnamed;

public class ConverterRegistry {
    public static ValueConverter floatConverter;
}
