// Stand-in for Compose Saver restore lambda.
package unnamed;

public class RestoreLambda {
    public RestoreLambda(int kind) {}
}
