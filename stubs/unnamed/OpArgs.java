// Stand-in for Compose changelist OperationArgs.
package unnamed;

public class OpArgs {
}
