// Stand-in for Compose TwoWayConverter.
package unnamed;

public class ValueConverter {
    public FloatMapper toVector;
}
