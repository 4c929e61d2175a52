/*
 * Holds a scroll target together with vertical and reverse flags.
 */
package unnamed;

public final class ScrollableModifierState extends ObjectUtils {
    public ScrollTarget scrollState;
    public boolean isVertical;
    public boolean isReverse;
}
