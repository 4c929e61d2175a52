// Stand-in for Compose Image (plain: nothing is drawn).
package unnamed;

public final class Images {
    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Object composer, int changed, int defaults) {
    }
}
