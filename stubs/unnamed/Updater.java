// Stand-in for a Compose/Kotlin library helper (Updater).
package unnamed;

public class Updater {
}
