// Stand-in for Compose PaddingValues impl.
package unnamed;

public class Padding {
}
