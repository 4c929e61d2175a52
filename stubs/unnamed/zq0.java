// Stand-in for library drag receiver (Function1/Channel).
package unnamed;

public class zq0 {
    public void i(Object p0) { }
}
