// Stand-in for AndroidX core FontsContractCompat failure runnable (renamed FontFailureTask).
package unnamed;

public class FontFailureTask {
    public FontFailureTask(int p0) {}
    public Object first;
    public Object second;
}
