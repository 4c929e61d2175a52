// Stand-in for a Compose/Kotlin library helper (StyleResolver).
package unnamed;

public class StyleResolver {
}
