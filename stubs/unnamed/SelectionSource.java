// Stand-in for Compose selectable text layout source.
package unnamed;

public class SelectionSource {
}
