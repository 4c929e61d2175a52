// Stand-in for Compose Dp.
package unnamed;

public class Dp implements Comparable<Dp> {
    public final float d;

    public Dp(float value) {
        this.d = value;
    }

    public static Dp a(float value) {
        return new Dp(value);
    }

    public static int b(float a, float b) {
        return Float.compare(a, b);
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(d, other.d);
    }
}
