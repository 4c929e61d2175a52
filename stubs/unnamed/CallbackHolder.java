// Stand-in for library holder whose callback is cleared on dispose.
package unnamed;

public class CallbackHolder {
    public Object callback;
}
