// Stand-in for Compose text KeyCommand.
package unnamed;

public enum KeyAction {
}
