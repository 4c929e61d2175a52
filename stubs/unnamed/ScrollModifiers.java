// Stand-in for a Compose/Kotlin library helper (ScrollModifiers).
package unnamed;

public class ScrollModifiers {
}
