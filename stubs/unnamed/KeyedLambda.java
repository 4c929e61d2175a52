// Stand-in for Compose ComposableLambdaImpl (key, tracking flag and block; plain: never invoked).
package unnamed;

public class KeyedLambda {
    public KeyedLambda(int key, boolean tracked, Object block) {
    }
}
