// Stand-in for library holder whose callback is cleared on dispose (renamed CallbackHolder).
package unnamed;

public class CallbackHolder {
    public Object callback;
}
