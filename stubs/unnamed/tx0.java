// Stand-in for Compose Modifier.Companion.
package unnamed;

public class tx0 {
    public static final tx0 a = new tx0();
}
