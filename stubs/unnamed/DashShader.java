// Stand-in for Compose path dash/stroke shader in vector path.
package unnamed;

public class DashShader {
    public DashShader(float p0, float p1, int p2, int p3, int p4) {}
}
