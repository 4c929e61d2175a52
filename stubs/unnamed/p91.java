// Stand-in for Compose Placeable (obfuscated p91).
package unnamed;

public class p91 {
    public int d;
    public int e;
}
