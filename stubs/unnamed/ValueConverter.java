// Stand-in for Compose TwoWayConverter.
package unnamed;

public class ValueConverter {
    public Object toVector;
}
