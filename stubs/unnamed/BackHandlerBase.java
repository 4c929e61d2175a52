// Stand-in for library back-handler/navigation-event info base (renamed BackHandlerBase).
package unnamed;

public abstract class BackHandlerBase {
}
