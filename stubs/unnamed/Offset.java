// Stand-in for Compose geometry Offset.
package unnamed;

public class Offset {
}
