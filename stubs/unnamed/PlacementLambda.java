// Stand-in for Compose layout placement lambda (shared by several lambdas, told apart by its number).
package unnamed;

public class PlacementLambda {
    public PlacementLambda(int p0) {
    }
    public Object f;
    public Object e;
}
