// Stand-in for a Compose/Kotlin library helper (UiLocals).
package unnamed;

public class UiLocals {
}
