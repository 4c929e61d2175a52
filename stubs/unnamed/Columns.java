// Stand-in for library helper (renamed Columns).
package unnamed;

public class Columns {
}
