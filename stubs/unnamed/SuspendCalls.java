// Stand-in for a Compose/Kotlin library helper (SuspendCalls).
package unnamed;

public class SuspendCalls {
}
