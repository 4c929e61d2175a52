// Stand-in for Compose State<Float>.
package unnamed;

public class FloatValueState {
    public float g() { return 0f; }
}
