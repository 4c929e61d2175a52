// Stand-in for Compose BoxWithConstraintsScope.
package unnamed;

public class BoxWithConstraintsScope {
    public float a() {
        return 0f;
    }

    public float b() {
        return 0f;
    }
}
