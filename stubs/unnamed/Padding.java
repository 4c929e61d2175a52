// Stand-in for Compose PaddingValues implementation.
package unnamed;

public class Padding {
    public final float start, top, end, bottom;

    public Padding(float start, float top, float end, float bottom) { this.start = start; this.top = top; this.end = end; this.bottom = bottom; }
}
