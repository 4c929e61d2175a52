// Stand-in for library back-handler/navigation-event info base.
package unnamed;

public abstract class BackHandlerBase {
}
