// Stand-in for Kotlin Function2 composable slot (renamed ContentSlot).
package unnamed;

public interface ContentSlot {
}
