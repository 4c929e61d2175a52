// Stand-in for Compose PathFillType default (obfuscated s42).
package unnamed;

public class s42 {
    public static int a;
}
