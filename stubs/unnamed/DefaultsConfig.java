// Stand-in for library defaults builder/config.
package unnamed;

public class DefaultsConfig {
    public DefaultsConfig(int p0) {}
}
