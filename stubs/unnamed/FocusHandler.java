// Stand-in for Compose FocusRequester/handler.
package unnamed;

public class FocusHandler {
}
