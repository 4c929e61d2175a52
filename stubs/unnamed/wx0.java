// Stand-in for Compose Modifier.
package unnamed;

public class wx0 {
}
