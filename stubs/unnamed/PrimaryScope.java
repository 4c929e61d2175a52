// Stand-in for library scope pair member (uncertain).
package unnamed;

public class PrimaryScope {
}
