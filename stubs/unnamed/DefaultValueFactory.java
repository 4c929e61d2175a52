// Stand-in for Compose compositionLocalOf default-value lambda (renamed DefaultValueFactory).
package unnamed;

public class DefaultValueFactory {
    public DefaultValueFactory(int p0) {}
}
