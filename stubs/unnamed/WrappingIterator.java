// Stand-in for Kotlin/Compose iterator wrapper.
package unnamed;

public class WrappingIterator {
    public Object source;
}
