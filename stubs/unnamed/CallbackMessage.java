// Stand-in for AndroidX core RequestExecutor reply runnable.
package unnamed;

public class CallbackMessage {
    public CallbackMessage(int p0) {}
    public Object callback;
    public Object result;
}
