// Stand-in for Shizuku's SystemServiceHelper: the "package" service answers through the app's PackageManager.
package unnamed;

import android.app.ActivityThread;
import android.content.pm.IPackageManager;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Proxy;

public class ServiceLookup {
    public static IBinder getService(String name) {
        // Null for every name but "package", unlike Shizuku, which returns the system binder of
        // any service.
        if (!"package".equals(name)) return null;
        return new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                Binder self = this;
                return (IInterface) Proxy.newProxyInstance(IPackageManager.class.getClassLoader(),
                        new Class<?>[] {IPackageManager.class}, (proxy, method, args) -> {
                            PackageManager pm = ActivityThread.currentApplication().getPackageManager();
                            switch (method.getName()) {
                                case "setApplicationEnabledSetting":
                                    pm.setApplicationEnabledSetting((String) args[0], (int) args[1], (int) args[2]);
                                    return null;
                                case "getApplicationEnabledSetting":
                                    return pm.getApplicationEnabledSetting((String) args[0]);
                                case "asBinder":
                                    return self;
                                default:
                                    // Other package manager methods throw instead of reaching the
                                    // system service.
                                    throw new UnsupportedOperationException(method.getName());
                            }
                        });
            }
        };
    }
}
