// Stand-in for emoji2 SpannableBuilder.
package unnamed;

import android.text.SpannableStringBuilder;

public class WatcherSpannableBuilder extends SpannableStringBuilder {
    public WatcherSpannableBuilder(CharSequence text) {
        super(text);
    }
    public Object watchers;
    public Object watcherClass;
}
