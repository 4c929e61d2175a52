// Stand-in for a Compose/Kotlin library helper (Units).
package unnamed;

public class Units {
}
