// Stand-in for Compose Modifier (obfuscated wx0).
package unnamed;

public class wx0 {
}
