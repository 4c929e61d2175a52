// Stand-in for AndroidX core FontsContractCompat typeface-callback runnable.
package unnamed;

public class DispatchTask {
    public DispatchTask(int p0) {}
    public Object first;
    public Object second;
}
