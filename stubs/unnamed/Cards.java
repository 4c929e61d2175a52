// Stand-in for library helper (renamed Cards).
package unnamed;

public class Cards {
}
