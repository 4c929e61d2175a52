// Stand-in for Compose/miuix animated state value in draw-cache lambda.
package unnamed;

public class AnimatedValue {
}
