// Stand-in for Compose merged Function0 lambda (clear text).
package unnamed;

public class ClearTextLambda {
    public ClearTextLambda(int p0) {
    }
    public Object e;
}
