// Stand-in for library subscription dispose lambda.
package unnamed;

public class UnsubscribeAction {
    public UnsubscribeAction(int p0) {
    }
    public Object subscriber;
    public Object owner;
    public Object generation;
}
