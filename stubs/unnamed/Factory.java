// Stand-in for Compose ui-graphics Paint factory (renamed Factory).
package unnamed;

public class Factory {
    public static Paint2 create() { return null; }
}
