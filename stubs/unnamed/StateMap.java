// Stand-in for Compose saveable state map (restored).
package unnamed;

import java.util.Map;

public class StateMap {
    public StateMap(Map p0) {
    }
}
