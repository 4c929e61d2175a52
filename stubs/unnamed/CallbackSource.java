// Stand-in for library callback source wrapped by merged helper (renamed CallbackSource).
package unnamed;

public class CallbackSource {
}
