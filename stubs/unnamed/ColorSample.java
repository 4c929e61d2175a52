// Stand-in for material-color-utilities Hct (miuix Monet theming).
package unnamed;

public class ColorSample {
    public Object chroma;
    public Object tone;
    public int argb;
}
