// Stand-in for Compose fillMaxSize element (obfuscated hp1).
package unnamed;

public class hp1 {
    public static r30 c;
}
