/*
 * A FloatState that also acts as a coroutine context element. getFloat returns 0 for index 0 and 1
 * for any other index, and ZERO is a shared index-0 instance.
 */
package unnamed;

public final class ZeroOneFloat implements FloatState {
   public static final ZeroOneFloat ZERO = new ZeroOneFloat(0);
   public final int index;

   public ZeroOneFloat(int index) {
      this.index = index;
   }

   @Override
   public CoroutineContextData plus(CoroutineContextData context) {
      // For every index, plus, get and minusKey delegate to CoroutineHelpers with this element.
      // fold applies operation once to initial and this, so index changes only what getFloat
      // returns.
      switch (index) {
         case 0: return CoroutineHelpers.addContext(this, context);
         default: return CoroutineHelpers.addContext(this, context);
      }
   }

   @Override
   public CoroutineElement get(CoroutineKey key) {
      switch (index) {
         case 0: return CoroutineHelpers.findElement(this, key);
         default: return CoroutineHelpers.findElement(this, key);
      }
   }

   @Override
   public Object fold(RecordKey operation, Object initial) {
      switch (index) {
         case 0: return operation.invoke(initial, this);
         default: return operation.invoke(initial, this);
      }
   }

   @Override
   public CoroutineContextData minusKey(CoroutineKey key) {
      switch (index) {
         case 0: return CoroutineHelpers.removeKey(this, key);
         default: return CoroutineHelpers.removeKey(this, key);
      }
   }

   @Override
   public float getFloat() {
      switch (index) {
         case 0: return 0.0f;
         default: return 1.0f;
      }
   }
}
