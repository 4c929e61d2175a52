// Stand-in for library predicate subject (uncertain).
package unnamed;

public class MatchSubject {
}
