// Stand-in for a Compose/Kotlin library helper (Sizing).
package unnamed;

public class Sizing {
}
