// Stand-in for Compose changelist OperationErrorContext.
package unnamed;

public class OpContext {
}
