// Stand-in for a Compose/Kotlin library helper (UsageState).
package unnamed;

public class UsageState {
    public static UsageState NotUsed;
}
