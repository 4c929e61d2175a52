// Stand-in for androidx.activity LifecycleEventObserver lambda.
package unnamed;

public class ActionObserver {
    public ActionObserver(int p0) {}
    public Object action;
    public Object owner;
}
