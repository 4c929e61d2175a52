// Stand-in for Compose compositionLocalOf default-value lambda.
package unnamed;

public class DefaultValueFactory {
    public DefaultValueFactory(int p0) {}
}
