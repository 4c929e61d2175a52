/*
 * Singleton marker for the default font family; toString returns FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily {
    public static final DefaultFontFamily DEFAULT = new DefaultFontFamily();

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
