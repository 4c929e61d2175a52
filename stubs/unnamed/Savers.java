// Stand-in for a Compose/Kotlin library helper (Savers).
package unnamed;

public class Savers {
}
