// Stand-in for Compose text field scrollable-state lambda.
package unnamed;

public class StateLambda {
    public StateLambda(int p0) {
    }
    public Object state;
}
