/*
 * Shared single instance whose onLayout callback deliberately does nothing.
 */
package unnamed;

public final class NoOpLayoutListener extends KotlinHelpers {
   public static final NoOpLayoutListener INSTANCE = new NoOpLayoutListener();

   @Override
   public final void onLayout() {
   }
}
