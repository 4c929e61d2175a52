// Stand-in for a Compose/Kotlin library helper (SuspendSteps).
package unnamed;

public class SuspendSteps {
}
