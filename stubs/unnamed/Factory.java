// Stand-in for Compose ui-graphics Paint factory.
package unnamed;

public class Factory {
    public static Paint2 create() { return null; }
}
