// Stand-in for Compose ui Key constants (MappedKeys) and Key equality.
package unnamed;

import android.view.KeyEvent;

/**
 * Each constant packs an Android key code into the upper 32 bits through Keys.fromKeyCode, as
 * Compose's Key does, so KEYCODE_A (29) becomes 29L << 32. The numpad direction names use the
 * digit keys 4, 6, 8 and 2.
 */
public final class KeyCodes {
    public static final long KEY_A = Keys.fromKeyCode(KeyEvent.KEYCODE_A), KEY_C = Keys.fromKeyCode(KeyEvent.KEYCODE_C),
            KEY_V = Keys.fromKeyCode(KeyEvent.KEYCODE_V), KEY_X = Keys.fromKeyCode(KeyEvent.KEYCODE_X),
            KEY_Y = Keys.fromKeyCode(KeyEvent.KEYCODE_Y), KEY_Z = Keys.fromKeyCode(KeyEvent.KEYCODE_Z),
            BACKSPACE = Keys.fromKeyCode(KeyEvent.KEYCODE_DEL), DELETE = Keys.fromKeyCode(KeyEvent.KEYCODE_FORWARD_DEL),
            INSERT = Keys.fromKeyCode(KeyEvent.KEYCODE_INSERT), ENTER = Keys.fromKeyCode(KeyEvent.KEYCODE_ENTER),
            TAB = Keys.fromKeyCode(KeyEvent.KEYCODE_TAB), CENTER = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_CENTER),
            LEFT = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_LEFT), RIGHT = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT),
            UP = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_UP), DOWN = Keys.fromKeyCode(KeyEvent.KEYCODE_DPAD_DOWN),
            PAGE_UP = Keys.fromKeyCode(KeyEvent.KEYCODE_PAGE_UP), PAGE_DOWN = Keys.fromKeyCode(KeyEvent.KEYCODE_PAGE_DOWN),
            HOME = Keys.fromKeyCode(KeyEvent.KEYCODE_MOVE_HOME), END = Keys.fromKeyCode(KeyEvent.KEYCODE_MOVE_END),
            COPY = Keys.fromKeyCode(KeyEvent.KEYCODE_COPY), CUT = Keys.fromKeyCode(KeyEvent.KEYCODE_CUT),
            PASTE = Keys.fromKeyCode(KeyEvent.KEYCODE_PASTE), NUMPAD_ENTER = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_ENTER),
            NUMPAD_LEFT = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_4), NUMPAD_RIGHT = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_6),
            NUMPAD_UP = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_8), NUMPAD_DOWN = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_2),
            NUMPAD_HOME = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_7), NUMPAD_END = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_1),
            NUMPAD_PAGE_UP = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_9), NUMPAD_PAGE_DOWN = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_3),
            NUMPAD_INSERT = Keys.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_0);

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
