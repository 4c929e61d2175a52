// Stand-in for Compose node factory (LayoutNode constructor) (obfuscated hq).
package unnamed;

public class hq {
}
