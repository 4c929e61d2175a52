// Stand-in for emoji2 EmojiCompat.
package unnamed;

import android.view.inputmethod.EditorInfo;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiRegistry {
    public static boolean isConfigured() { return false; }
    /**
     * Returns null here; emoji2 throws when EmojiCompat is not initialized.
     */
    public static EmojiRegistry get() { return null; }
    public ReentrantReadWriteLock lock;
    public Set initCallbacks;
    public void updateEditorInfo(EditorInfo p0) {}
    public Object getLoadState() { return null; }
}
