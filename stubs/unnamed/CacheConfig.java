// Stand-in for Compose compositionLocalOf default-value lambda: case 16, the one the code makes, is the typography.
package unnamed;

public class CacheConfig implements Action {
    public CacheConfig(int p0) {}

    @Override
    public Object invoke() {
        return new TextStyles();
    }
}
