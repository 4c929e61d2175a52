// Stand-in for library listener event (uncertain).
package unnamed;

public class ManagedEvent {
}
