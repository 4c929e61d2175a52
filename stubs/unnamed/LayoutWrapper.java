// Stand-in for Compose LayoutNode wrapper (lookahead/measurable).
package unnamed;

public abstract class LayoutWrapper {
}
