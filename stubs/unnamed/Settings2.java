// Stand-in for library default-instance value (unclear).
package unnamed;

public class Settings2 {
}
