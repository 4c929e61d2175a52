// Stand-in for Compose scroll derivedState lambda.
package unnamed;

public class ScrollStateLambda {
    public Object state;
}
