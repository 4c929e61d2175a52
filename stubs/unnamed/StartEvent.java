// Stand-in for Compose DragInteraction.Start.
package unnamed;

public class StartEvent {
}
