// Stand-in for Compose Function0 lambda that clears the text (shared by several lambdas, told apart by its number).
package unnamed;

public class ClearTextLambda {
    public ClearTextLambda(int p0) {
    }
    public Object e;
}
