// Stand-in for Compose merged Function0 lambda.
package unnamed;

public class InvalidationBlock {
    public InvalidationBlock(int p0) {
    }
    public Object e;
}
