// Stand-in for a Compose/Kotlin library helper (UsageKind).
package unnamed;

public class UsageKind {
}
