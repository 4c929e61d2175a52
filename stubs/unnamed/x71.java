// Stand-in for Compose PathNode.CurveTo (obfuscated x71).
package unnamed;

public class x71 {
}
