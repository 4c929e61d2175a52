// Stand-in for Compose State<Float>.
package unnamed;

public class n71 {
    public float g() { return 0f; }
}
