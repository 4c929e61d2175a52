// Stand-in for kotlinx.coroutines flow collector lambda.
package unnamed;

public class CollectorAdapter {
    public CollectorAdapter(int p0) {}
    public Object ref;
    public Object downstream;
    public Object context;
}
