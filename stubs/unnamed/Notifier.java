// Stand-in for library listener base (uncertain).
package unnamed;

public interface Notifier {
}
