/*
 * Boxes a long whose high and low 32 bits are two int offsets. The static helpers work directly on
 * packed longs without boxing. For example, high 7 and low 3 give reversed true, min 3, max 7,
 * length 4 and the string TextRange(7, 3).
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextRange {
    public static final int Start = 0;
    /**
     * Both halves are packed as 0.
     */
    public static final long Zero = KotlinHelpers.packInts(0, 0);
    public long packedValue;

    public static final TextRange of(long j) {
        TextRange textRangeBox = new TextRange();
        textRangeBox.packedValue = j;
        // Orders the write to packedValue before the box is returned and shared.
        VarHandle.storeStoreFence();
        return textRangeBox;
    }

    public static final boolean areEqual(long j, long other) {
        return j == other;
    }

    public static final boolean isCollapsed(long j) {
        // A range is collapsed when both halves are equal, i.e. it has zero length.
        return (int) (j >> 32) == (int) (j & 4294967295L);
    }

    public static final int getMax(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final boolean isReversed(long j) {
        // A range is reversed when the high half is greater than the low half.
        return (int) (j >> 32) > (int) (j & 4294967295L);
    }

    @Override
    public final boolean equals(Object other) {
        return packedEquals(this.packedValue, other);
    }

    /**
     * Equality holds only with another TextRange that has the identical packed long.
     */
    public static boolean packedEquals(long thisValue, Object other) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        return thisValue == ((TextRange) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }

    public static String format(long j) {
        StringBuilder sb = new StringBuilder();
        sb.append("TextRange(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        sb.append((int) (j & 4294967295L));
        sb.append(')');
        return sb.toString();
    }
}
