// Stand-in for Compose scroll derivedState lambda.
package unnamed;

public class ScrollStateLambda {
    public ScrollStateLambda(int p0) {
    }
    public Object state;
}
