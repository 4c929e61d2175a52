// Stand-in for library constant entry (selection handle/anchor defaults).
package unnamed;

public class ConfigEntry {
    public ConfigEntry(int p0, Object p1, int p2) {}
}
