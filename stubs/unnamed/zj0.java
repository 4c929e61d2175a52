// Stand-in for Compose ComposeUiNode constructor holder (obfuscated zj0).
package unnamed;

public class zj0 {
    public static hq V;
}
