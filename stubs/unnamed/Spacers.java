// Stand-in for a Compose/Kotlin library helper (Spacers).
package unnamed;

public class Spacers {
}
