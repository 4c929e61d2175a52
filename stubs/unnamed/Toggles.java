// Stand-in for a Compose/Kotlin library helper (Toggles).
package unnamed;

public class Toggles {
}
