// Stand-in for Compose empty pointer-change list holder.
package unnamed;

public class PointerDefaults {
}
