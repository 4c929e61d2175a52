// Stand-in for Compose PaddingValues implementation.
package unnamed;

public class Padding implements InsetValues {
    public Padding(float start, float top, float end, float bottom) {}
}
