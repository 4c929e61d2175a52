// Stand-in for Compose PointerInputModifier (interop filter).
package unnamed;

public interface TouchModifier {
}
