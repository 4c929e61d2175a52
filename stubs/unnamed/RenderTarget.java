// Stand-in for androidx.collection MutableIntObjectMap.
package unnamed;

import java.util.HashMap;

public class RenderTarget extends HashMap<Integer, Object> {
    public void put(int key, Object value) { super.put(key, value); }
}
