// Stand-in for Compose FocusRequester.
package unnamed;

public class Requester {
    public void requestFocus() {}
}
