// Stand-in for Compose PathNode.Close (obfuscated w71).
package unnamed;

public class w71 {
    public static final w71 c = new w71();
}
