// Stand-in for library back-handler/active-callback holder.
package unnamed;

public class Lifecycle {
}
