// Stand-in for Compose font-scale holder.
package unnamed;

public class FontScaleInfo {
    public Object getScale() { return null; }
}
