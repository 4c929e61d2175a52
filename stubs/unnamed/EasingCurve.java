// Stand-in for Compose Easing.
package unnamed;

public interface EasingCurve {
}
