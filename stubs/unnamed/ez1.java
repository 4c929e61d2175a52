// Stand-in for Compose TextRange (obfuscated ez1).
package unnamed;

public class ez1 {
}
