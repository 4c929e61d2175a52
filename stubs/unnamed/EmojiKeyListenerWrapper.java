// Stand-in for emoji2 EmojiKeyListener.
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

public class EmojiKeyListenerWrapper implements KeyListener {
    public KeyListener delegate;
    public int getInputType() { return delegate.getInputType(); }
    /**
     * Only delegates here; emoji2 first tries deleting a whole emoji span on delete keys.
     */
    public boolean onKeyDown(View p0, Editable p1, int p2, KeyEvent p3) { return delegate.onKeyDown(p0, p1, p2, p3); }
    public boolean onKeyUp(View p0, Editable p1, int p2, KeyEvent p3) { return delegate.onKeyUp(p0, p1, p2, p3); }
    public boolean onKeyOther(View p0, Editable p1, KeyEvent p2) { return delegate.onKeyOther(p0, p1, p2); }
    public void clearMetaKeyState(View p0, Editable p1, int p2) { delegate.clearMetaKeyState(p0, p1, p2); }
}
