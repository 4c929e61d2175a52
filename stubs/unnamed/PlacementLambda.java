// Stand-in for Compose layout placement lambda (merged).
package unnamed;

public class PlacementLambda {
    public PlacementLambda(int p0) {
    }
    public Object f;
    public Object e;
}
