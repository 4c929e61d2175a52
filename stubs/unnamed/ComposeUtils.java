// Stand-in for Compose runtime/ui helpers (materialize, LaunchedEffect, FocusRequester).
package unnamed;

public class ComposeUtils {
    /**
     * Null here, while Compose returns a modifier; rememberRequester also gives null.
     */
    public static UiModifier materialize(ComposeComposer p0, UiModifier p1) { return null; }
    public static Requester rememberRequester(ComposeComposer p0) { return null; }
    public static void launchEffect(RecordKey p0, ComposeComposer p1, String p2) {}
    public static Object withRequester(Object p0, Requester p1) { return null; }
    public static void backHandler(boolean p0, Action p1, ComposeComposer p2, int p3) {}
}
