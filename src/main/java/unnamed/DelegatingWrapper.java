/*
 * Wraps one delegate, fixed at construction, behind the Marker interface.
 */
package unnamed;

public final class DelegatingWrapper implements Marker {
   public final EmptyPlaceholder delegate;

   public DelegatingWrapper(EmptyPlaceholder delegateContainer) {
      this.delegate = delegateContainer;
   }
}
