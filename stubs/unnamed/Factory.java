// Stand-in for library helper (renamed Factory).
package unnamed;

public class Factory {
    public static Paint2 create() { return null; }
}
