// Stand-in for Compose text layout callback.
package unnamed;

public interface LayoutCallback {
}
