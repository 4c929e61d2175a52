// Stand-in for Compose PathNode.Close.
package unnamed;

public class w71 {
    public static final w71 c = new w71();
}
