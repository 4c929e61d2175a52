// Stand-in for AndroidX core FontsContractCompat failure runnable.
package unnamed;

public class FontFailureTask {
    public FontFailureTask(int p0) {}
    public Object first;
    public Object second;
}
