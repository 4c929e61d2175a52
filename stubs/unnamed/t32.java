// Stand-in for Kotlin Unit (obfuscated t32).
package unnamed;

public class t32 {
    public static t32 a;
}
