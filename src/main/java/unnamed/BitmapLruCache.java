package unnamed;

import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

/** Icon cache that drops the least recently used entry above max entries. */
public final class BitmapLruCache extends LinkedHashMap<String, Drawable> {
    private final int max;

    public BitmapLruCache(int max, float loadFactor, boolean accessOrder) {
        super(max, loadFactor, accessOrder);
        this.max = max;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Drawable> eldest) {
        return size() > max;
    }
}
