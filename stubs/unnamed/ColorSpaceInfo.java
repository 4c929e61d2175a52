// Stand-in for Compose ColorSpace (renamed ColorSpaceInfo).
package unnamed;

public abstract class ColorSpaceInfo {
    public int id;
}
