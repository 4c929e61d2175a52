// Stand-in for Shizuku's ShizukuBinderWrapper: calls on the wrapped binder go through the Shizuku server.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Forwards transactions straight to the wrapped binder; Shizuku's wrapper routes them through its
 * server.
 */
public class BinderProxyWrapper extends Binder {
    public IBinder original;

    @Override
    public boolean pingBinder() {
        return original.pingBinder();
    }

    @Override
    public boolean isBinderAlive() {
        return original.isBinderAlive();
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return original.queryLocalInterface(descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return original.transact(code, data, reply, flags);
    }
}
