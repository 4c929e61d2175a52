// Stand-in for Compose Indication.
package unnamed;

public class Indication {
}
