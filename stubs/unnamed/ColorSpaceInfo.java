// Stand-in for Compose ColorSpace.
package unnamed;

public abstract class ColorSpaceInfo {
    public int id;
}
