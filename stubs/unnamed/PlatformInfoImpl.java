// Stand-in for Compose platform capability implementation.
package unnamed;

public class PlatformInfoImpl implements PlatformInfo {
    public boolean isSupported() { return false; }
}
