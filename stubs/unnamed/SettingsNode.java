// Stand-in for Compose focus state owner (FocusableNode).
package unnamed;

public class SettingsNode {
    public Object getStatus() { return null; }
}
