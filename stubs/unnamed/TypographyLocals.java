// Stand-in for miuix LocalTextStyles: the typography local that TextStylesLocal.LOCAL defines.
package unnamed;

public class TypographyLocals {
    public static final Object current = TextStylesLocal.LOCAL, LOCAL_TYPOGRAPHY = current;
}
