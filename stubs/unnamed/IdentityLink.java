// Stand-in for Compose colour-space Connector for a space to itself.
package unnamed;

public class IdentityLink extends SpaceLink {
    public IdentityLink(ColorSpaceInfo source, ColorSpaceInfo destination, int intent) {
        super(source, destination, intent);
    }
}
