/*
 * Creates and updates a SinkNode that carries a FloatMapper. create builds a fresh node with the
 * current sink, and update moves this element's sink onto an existing node.
 */
package unnamed;

final class SinkElement extends ModifierNodeElement {
   public FloatMapper sink;

   public SinkElement() {
   }

   @Override
   public final Node create() {
      FloatMapper mapper = this.sink;
      SinkNode node = new SinkNode();
      node.sink = mapper;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SinkElement)) {
         return false;
      } else {
         SinkElement that = (SinkElement) other;
         // Elements match only when they hold the very same sink instance, so equal elements also
         // share one hashCode.
         return this.sink == that.sink;
      }
   }

   @Override
   public final int hashCode() {
      return this.sink.hashCode();
   }

   @Override
   public final void update(Node other) {
      SinkNode node = (SinkNode) other;
      node.sink = this.sink;
   }
}
