// Stand-in for a Compose/Kotlin library helper (UsageKind).
package unnamed;

public class UsageKind {
    public static boolean InLayoutBlock;
    public static UsageKind NotUsed;
}
