/*
 * Sets DEFAULT_VALUE to zero and builds a discarded IntValueHolder holding zero.
 */
package unnamed;

public abstract class DefaultConstants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      new IntValueHolder(0);
   }
}
