// Stand-in for Compose ColumnScope receiver.
package unnamed;

public interface ObjectReceiver {
}
