// Stand-in for Executor for font request callbacks.
package unnamed;

public class cf1 {
    public void execute(Object p0) { }
}
