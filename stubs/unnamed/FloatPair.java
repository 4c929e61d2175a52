// Stand-in for library pair of floats restored by a Saver (renamed FloatPair).
package unnamed;

public class FloatPair {
    public FloatPair(float p0, float p1) {}
}
