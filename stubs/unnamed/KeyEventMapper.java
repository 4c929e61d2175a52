// Stand-in for Compose text KeyMapping.
package unnamed;

import android.view.KeyEvent;

public interface KeyEventMapper {
    KeyAction map(KeyEvent event);
}
