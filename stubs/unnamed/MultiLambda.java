// Stand-in for a Compose alignment-lines lambda (captures only; plain: never run).
package unnamed;

public class MultiLambda {
    public Object first, second, third;

    public MultiLambda(int kind) {
    }
}
