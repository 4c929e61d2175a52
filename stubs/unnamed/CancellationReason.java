// Stand-in for kotlinx.coroutines CancellationException (PointerInputResetException).
package unnamed;

public class CancellationReason {
    public CancellationReason(String p0, int p1) {}
}
