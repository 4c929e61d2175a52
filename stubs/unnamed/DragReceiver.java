// Stand-in for library drag receiver (Function1/Channel).
package unnamed;

public class DragReceiver {
    public void i(Object p0) { }
}
