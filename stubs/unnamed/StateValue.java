// Stand-in for library state value (text highlight / tab state).
package unnamed;

public class StateValue {
}
