// Stand-in for a library no-op subscription handle holder.
package unnamed;

public class Registrations {
    public static final Cancellable NONE = () -> {};
}
