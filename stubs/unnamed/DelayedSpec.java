// Stand-in for Compose animation start-delay spec wrapper.
package unnamed;

public class DelayedSpec implements ResolvedSpec {
    public Object spec;
    public Object startTime;
}
