// Stand-in for Shizuku's IShizukuService (obfuscated pd0): a permission request is granted by the user.
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;

public class pd0 {
    public void d(int requestCode) throws RemoteException {
        ShizukuBridge.granted = true;
        ArrayList<po1> copy;
        synchronized (ShizukuBridge.LOCK) {
            copy = new ArrayList<>(ShizukuBridge.listeners);
        }
        for (po1 holder : copy) holder.a.a(requestCode, 0);
    }
}
