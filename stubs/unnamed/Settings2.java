// Stand-in for library default-instance value (unclear).
package unnamed;

public class Settings2 {
    public Settings2(int p0) {
    }
}
