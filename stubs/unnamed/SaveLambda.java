// Stand-in for Compose ScrollState Saver save lambda.
package unnamed;

public class SaveLambda {
    public SaveLambda(int p0) {
    }
}
