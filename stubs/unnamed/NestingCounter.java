// Stand-in for Compose read-level/nesting counter.
package unnamed;

public class NestingCounter {
    public int depth;
}
