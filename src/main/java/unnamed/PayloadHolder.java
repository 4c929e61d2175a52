/*
 * Mutable state record that exposes one Payload through a public field.
 */
package unnamed;

public final class PayloadHolder extends ComposeStates implements StateRecordMarker {
   public Payload value;
}
