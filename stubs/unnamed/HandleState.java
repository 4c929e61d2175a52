// Stand-in for Compose selection handle/layout callback holder.
package unnamed;

public class HandleState {
}
