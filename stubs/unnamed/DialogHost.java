// Stand-in for library helper (renamed DialogHost).
package unnamed;

public class DialogHost {
}
