// Stand-in for Compose focus state owner (FocusableNode).
package unnamed;

public class SettingsNode {
    public ActiveCheck getStatus() { return null; }
}
