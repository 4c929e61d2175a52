// Stand-in for library cancellation target.
package unnamed;

public class fn1 {
    public void b() { }
}
