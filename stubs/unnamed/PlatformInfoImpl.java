// Stand-in for Compose platform capability impl.
package unnamed;

public class PlatformInfoImpl {
}
