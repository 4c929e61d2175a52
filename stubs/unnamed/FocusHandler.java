// Stand-in for Compose FocusRequester/handler (renamed FocusHandler).
package unnamed;

public class FocusHandler {
}
