// Stand-in for Compose/miuix animated state value in draw-cache lambda (renamed AnimatedValue).
package unnamed;

public class AnimatedValue {
}
