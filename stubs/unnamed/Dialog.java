// Stand-in for miuix dialog state disposed in onDispose (clear + show flag).
package unnamed;

public class Dialog {
    public void clear() {}
    public MutableBooleanState flag;
}
