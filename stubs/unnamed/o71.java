// Stand-in for Compose BorderStroke (obfuscated o71).
package unnamed;

public class o71 {
}
