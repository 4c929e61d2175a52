// Stand-in for Compose saveable state map (restored).
package unnamed;

public class StateMap {
}
