// Stand-in for library defaults builder/config (renamed DefaultsConfig).
package unnamed;

public class DefaultsConfig {
    public DefaultsConfig(int p0) {}
}
