// Stand-in for library callback source wrapped by a helper.
package unnamed;

public class CallbackSource {
}
