// Stand-in for Compose staticCompositionLocal.
package unnamed;

public class StaticLocal {
}
