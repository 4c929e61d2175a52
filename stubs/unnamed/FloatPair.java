// Stand-in for library pair of floats restored by a Saver.
package unnamed;

public class FloatPair {
    public FloatPair(float p0, float p1) {}
}
