// Stand-in for Compose node listener slot lambda.
package unnamed;

public class ListenerSlot {
}
