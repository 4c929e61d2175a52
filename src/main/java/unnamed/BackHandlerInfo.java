/*
 * Identifies a back handler by its owner object and a long key; equals and hashCode both use
 * exactly these two fields, so instances can serve as hash keys.
 */
package unnamed;

public final class BackHandlerInfo extends BackHandlerBase {
   public long compositeKey;
   public Object owner;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BackHandlerInfo) {
            BackHandlerInfo state = (BackHandlerInfo) other;
            // The owner must be non-null here and in hashCode, since its methods are called
            // directly.
            if (this.owner.equals(state.owner) && this.compositeKey == state.compositeKey) return true;
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.compositeKey) +
             this.owner.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "BackHandlerInfo(owner=" +
             this.owner +
             ", compositeKey=" +
             this.compositeKey +
             ")";
   }
}
