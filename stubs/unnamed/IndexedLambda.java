// Stand-in for a Compose drag-gesture lambda (captures only; plain: never run).
package unnamed;

public class IndexedLambda {
    public Object captured;

    public IndexedLambda(int kind) {
    }
}
