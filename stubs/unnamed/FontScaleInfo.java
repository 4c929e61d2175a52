// Stand-in for Compose font-scale holder (renamed FontScaleInfo).
package unnamed;

public class FontScaleInfo {
    public Object getScale() { return null; }
}
