// Stand-in for Compose lazy layout item content factory lambda.
package unnamed;

public class StateRecord {
    public Object first;
}
