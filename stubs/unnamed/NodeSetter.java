// Stand-in for Compose ComposeUiNode setter (Function2).
package unnamed;

public interface NodeSetter {
}
