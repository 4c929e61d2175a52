// Stand-in for Compose Easing (renamed EasingCurve).
package unnamed;

public interface EasingCurve {
}
