// Stand-in for miuix LocalTextStyles: the typography local that CacheHolder.cache defines.
package unnamed;

public class TypographyLocals {
    public static final Object current = CacheHolder.cache, LOCAL_TYPOGRAPHY = current;
}
