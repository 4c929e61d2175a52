// Stand-in for Compose foundation lazy-layout lambda cache (MutableScatterMap) (renamed Cache).
package unnamed;

public class Cache {
}
