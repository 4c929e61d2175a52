// Stand-in for coroutines Job.
package unnamed;

public class Task {
    public void cancel(Object p0) { }
}
