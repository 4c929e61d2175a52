// Stand-in for Compose color space Connector.
package unnamed;

public class SpaceLink {
    public SpaceLink(ColorSpaceInfo p0, ColorSpaceInfo p1, int p2) {
    }
}
