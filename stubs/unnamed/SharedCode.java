// Stand-in for a Compose/Kotlin library helper (SharedCode).
package unnamed;

public class SharedCode {
}
