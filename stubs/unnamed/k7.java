// Stand-in for Compose merged Function0 lambda.
package unnamed;

public class k7 {
    public k7(int p0) {
    }
    public Object e;
}
