// Stand-in for Compose PaddingValues implementation (plain: no layout reads the values).
package unnamed;

public class Insets implements InsetValues {
    public Insets(float start, float top, float end, float bottom) {
    }
}
