// Stand-in for library callback source wrapped by merged helper.
package unnamed;

public class CallbackSource {
}
