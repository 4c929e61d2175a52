// Stand-in for Compose lazy layout item content factory lambda.
package unnamed;

public class StateRecord {
    public StateRecord(int p0) {
    }
    public Object first;
}
