// Stand-in for Shizuku's IShizukuService: a permission request is granted by the user.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;

public class ShizukuService {
    public void d(int requestCode) throws RemoteException {
        ShizukuBridge.granted = true;
        ArrayList<PermissionListenerHolder> copy;
        synchronized (ShizukuBridge.LOCK) {
            copy = new ArrayList<>(ShizukuBridge.listeners);
        }
        // The server answers later, on the main thread, as a device's does.
        for (PermissionListenerHolder holder : copy) new Handler(Looper.getMainLooper()).post(() -> holder.a.a(requestCode, 0));
    }
}
