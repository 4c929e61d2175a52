// Stand-in for Compose foundation glow overscroll factory.
package unnamed;

public class GlowOverscrollFactory {
}
