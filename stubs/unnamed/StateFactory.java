// Stand-in for a Compose/Kotlin library helper (StateFactory).
package unnamed;

public class StateFactory {
}
