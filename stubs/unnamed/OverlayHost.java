// Stand-in for Compose text toolbar/handle overlay host.
package unnamed;

public class OverlayHost {
}
