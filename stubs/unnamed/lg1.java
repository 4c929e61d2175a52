// Stand-in for Compose Shape (CircleShape) (obfuscated lg1).
package unnamed;

public class lg1 {
}
