/*
 * Maps one float coordinate from a source coordinate space into a target one. It packs the value
 * with the midpoint of the source size on the other axis, transforms the pair with transformFrom
 * and reads back the matching half.
 */
package unnamed;

public final class FloatBitOperation {
   public final OffsetSource operation;
   public final int kind;

   public FloatBitOperation(int kind, OffsetSource operation) {
      this.kind = kind;
      this.operation = operation;
   }

   // Positions are packed as two float bit patterns in one long: high 32 bits and low 32 bits
   public final float apply(float value, CoordinateSpace source, CoordinateSpace target) {
      switch (kind) {
         case 0: {
            // Kind 0: the size's high half, read as an int (e.g. 200 gives 100.0F), fills the high
            // slot and value the low slot; the low half of the result is returned.
            long halfWidth = Float.floatToRawIntBits((int) (source.getSize() >> 32) / 2.0F);
            return Float.intBitsToFloat((int) (target.transformFrom(source, Float.floatToRawIntBits(value) & 0xffffffffL | halfWidth << 32)
                  & 0xffffffffL));
         }
         default: {
            // Any other kind mirrors this: value takes the high slot, half the size's low half
            // takes the low slot, and the high half of the result is returned.
            float halfHeight = (int) (source.getSize() & 0xffffffffL) / 2.0F;
            long bits = Float.floatToRawIntBits(value);
            return Float.intBitsToFloat((int) (target.transformFrom(source, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | bits << 32)
                  >> 32));
         }
      }
   }
}
