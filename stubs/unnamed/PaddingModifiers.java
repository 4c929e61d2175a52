// Stand-in for Compose padding modifier factories.
package unnamed;

public class PaddingModifiers {
}
