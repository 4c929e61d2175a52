/*
 * Value-style node that holds a name, seven float text metrics, a segments list and an items list.
 * equals and hashCode cover all ten fields. Iteration walks items through a WrappingIterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StyledSpan extends VectorNode implements Iterable, SetCollection {
    public String name;
    public float fontSize;
    public float lineHeight;
    public float letterSpacing;
    public float baselineShift;
    public float scaleX;
    public float scaleY;
    public float skew;
    public List segments;
    public ArrayList items;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }

        if (!(other instanceof StyledSpan)) {
            return false;
        }

        if (!ObjectUtils.areEqual(name, ((StyledSpan) other).name)) {
            return false;
        }

        // Floats are compared with !=, so NaN never matches and 0.0 matches -0.0.
        if (fontSize != ((StyledSpan) other).fontSize) {
            return false;
        }

        if (lineHeight != ((StyledSpan) other).lineHeight) {
            return false;
        }

        if (letterSpacing != ((StyledSpan) other).letterSpacing) {
            return false;
        }

        if (baselineShift != ((StyledSpan) other).baselineShift) {
            return false;
        }

        if (scaleX != ((StyledSpan) other).scaleX) {
            return false;
        }

        if (scaleY != ((StyledSpan) other).scaleY) {
            return false;
        }

        if (skew != ((StyledSpan) other).skew) {
            return false;
        }

        if (!ObjectUtils.areEqual(segments, ((StyledSpan) other).segments)) {
            return false;
        }

        if (!ObjectUtils.areEqual(items, ((StyledSpan) other).items)) {
            return false;
        }

        return true;
    }

    @Override
    public final Iterator iterator() {
        WrappingIterator it = new WrappingIterator(1);
        it.source = items.iterator();
        // The fence publishes the source iterator before the wrapper is returned.
        VarHandle.storeStoreFence();
        return it;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and folds in fontSize through skew one after another
        // with a multiplier of 31. It then adds the segments and items hashes, each under a
        // further 31. A null name, segments or items makes this throw.
        return items.hashCode() + ((
                segments.hashCode() + (
                StringFormat.combine(skew,
                StringFormat.combine(scaleY,
                StringFormat.combine(scaleX,
                StringFormat.combine(baselineShift,
                StringFormat.combine(letterSpacing,
                StringFormat.combine(lineHeight,
                StringFormat.combine(fontSize,
                (name.hashCode() * 31) , 31), 31), 31), 31), 31), 31), 31)))
                * 31);
    }
}
