// Stand-in for library pending-op node (dispose).
package unnamed;

public class Pending {
}
