// Stand-in for library cancellation target.
package unnamed;

public class CancellationTarget {
    public void b() { }
}
