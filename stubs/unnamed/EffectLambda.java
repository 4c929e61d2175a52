// Stand-in for Compose text cursor-handle LaunchedEffect lambda.
package unnamed;

public class EffectLambda {
    public EffectLambda(RememberedState p0, Object p1, int p2) {}
}
