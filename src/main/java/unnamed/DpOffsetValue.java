/*
 * Wraps two 32-bit floats packed into one long and gives the pair value equality, hashing and a
 * printable form.
 */
package unnamed;

public final class DpOffsetValue {
    public long packedValue;

    @Override
    public boolean equals(Object other) {
        return other instanceof DpOffsetValue && this.packedValue == ((DpOffsetValue) other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        // this packed value marks an unspecified offset
        if (this.packedValue != 9205357640488583168L) {
            // The high 32 bits hold the first float's bit pattern and the low 32 bits the second.
            // For example, high bits of 1.0f and low bits of 2.0f print as the formatted 1.0 and
            // 2.0 inside parentheses.
            String sb = "(" + DpFormatter.format(Float.intBitsToFloat((int)(this.packedValue >> 32))) + ", " +
                DpFormatter.format(Float.intBitsToFloat((int)(this.packedValue & 0xFFFFFFFFL))) + ")";
            return sb;
        }
        String sb2 = "DpOffset.Unspecified";
        return sb2;
    }
}
