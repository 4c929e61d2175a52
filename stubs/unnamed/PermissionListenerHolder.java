// Stand-in for Shizuku's listener holder.
package unnamed;

public class PermissionListenerHolder {
    public final OnRequestPermissionResultListener a;

    public PermissionListenerHolder(OnRequestPermissionResultListener listener) {
        this.a = listener;
    }
}
