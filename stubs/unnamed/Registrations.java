// Stand-in for library no-op subscription handle holder.
package unnamed;

public class Registrations {
}
