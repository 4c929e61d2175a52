// Stand-in for Shizuku's API statics (rikka.shizuku.Shizuku): a connected server.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * getServerUid is always 2000 here, while Shizuku reports the uid of the server that is running.
 */
public class ShizukuBridge {
    public static final Object LOCK = new Object();
    public static final List<PermissionListenerHolder> listeners = new ArrayList<>();
    public static IBinder binder = new Binder();
    static volatile boolean granted;

    public static boolean isConnected() {
        return binder != null && binder.pingBinder();
    }

    public static int checkPermission() {
        return granted ? 0 : -1;
    }

    public static int getServerUid() {
        return 2000;
    }

    public static Object service() {
        return new ShizukuService();
    }
}
