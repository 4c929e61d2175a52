// Stand-in for Compose Function0 lambda (shared by several lambdas, told apart by its number).
package unnamed;

public class InvalidationBlock {
    public InvalidationBlock(int p0) {
    }
    public Object e;
}
