// Stand-in for Compose color space Connector.
package unnamed;

public class SpaceLink {
}
