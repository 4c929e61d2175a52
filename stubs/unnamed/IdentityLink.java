// Stand-in for Compose color-space Connector (identity).
package unnamed;

public class IdentityLink {
}
