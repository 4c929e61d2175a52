// Stand-in for library base class (AndroidX; extended by unused DefaultAdapter).
package unnamed;

public abstract class AbstractAdapter {
    public AbstractAdapter(Object p0) {}
    public AbstractAdapter() {}
}
