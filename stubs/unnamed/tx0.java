// Stand-in for Compose Modifier.Companion (obfuscated tx0).
package unnamed;

public class tx0 {
    public static tx0 a;
}
