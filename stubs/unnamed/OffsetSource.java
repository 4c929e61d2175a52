// Stand-in for Compose coordinate transform source.
package unnamed;

public interface OffsetSource {
}
