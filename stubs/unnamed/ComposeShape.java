// Stand-in for Compose Shape (CircleShape).
package unnamed;

public class ComposeShape {
}
