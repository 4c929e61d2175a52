// Stand-in for coroutines Job.
package unnamed;

public class Task {
}
