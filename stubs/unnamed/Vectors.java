// Stand-in for a Compose/Kotlin library helper (Vectors).
package unnamed;

public class Vectors {
}
