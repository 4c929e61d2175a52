// Stand-in for Compose Dp.
package unnamed;

public class mx implements Comparable<mx> {
    public final float d;

    public mx(float value) {
        this.d = value;
    }

    public static mx a(float value) {
        return new mx(value);
    }

    public static int b(float a, float b) {
        return Float.compare(a, b);
    }

    @Override
    public int compareTo(mx other) {
        return Float.compare(d, other.d);
    }
}
