// Stand-in for library back-callback/handler state (enabled flag) cleared in Compose onDispose.
package unnamed;

public class Active {
    public Object enabled;
}
