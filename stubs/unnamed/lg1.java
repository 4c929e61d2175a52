// Stand-in for Compose Shape (CircleShape).
package unnamed;

public class lg1 {
}
