// Stand-in for Compose compositionLocalOf default-value lambda (renamed CacheConfig).
package unnamed;

public class CacheConfig {
    public CacheConfig(int p0) {}
}
