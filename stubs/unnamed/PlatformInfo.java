// Stand-in for Compose platform capability local.
package unnamed;

public interface PlatformInfo {
}
