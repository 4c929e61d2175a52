// Stand-in for library default instance holder.
package unnamed;

public class DefaultsHolder {
    public DefaultsHolder(DefaultsConfig p0) {}
}
