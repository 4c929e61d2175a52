// Stand-in for library back-callback/handler state (enabled flag) cleared in Compose onDispose (renamed Active).
package unnamed;

public class Active {
    public Object enabled;
}
