// Stand-in for Compose PathBuilder (obfuscated o62).
package unnamed;

public class o62 {
}
