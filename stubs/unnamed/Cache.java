// Stand-in for Compose foundation lazy-layout lambda cache (MutableScatterMap).
package unnamed;

public class Cache {
}
