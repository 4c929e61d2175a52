// Stand-in for Compose text field scrollable-state lambda.
package unnamed;

public class StateLambda {
    public Object state;
}
