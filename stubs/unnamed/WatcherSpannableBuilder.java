// Stand-in for emoji2 SpannableBuilder.
package unnamed;

public class WatcherSpannableBuilder {
    public Object watchers;
    public Object watcherClass;
}
