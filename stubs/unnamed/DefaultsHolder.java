// Stand-in for library default instance holder (renamed DefaultsHolder).
package unnamed;

public class DefaultsHolder {
    public DefaultsHolder(DefaultsConfig p0) {}
}
