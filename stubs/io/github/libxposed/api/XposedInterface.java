// Stand-in for libxposed API 102's XposedInterface: the framework's services as the module calls them.
package io.github.libxposed.api;

import android.content.pm.ApplicationInfo;

import java.lang.reflect.Executable;

public interface XposedInterface {

    interface Chain {
        Object getThisObject();

        Object getArg(int index);

        Object proceed() throws Throwable;
    }

    @FunctionalInterface
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    interface HookHandle {
        void unhook();
    }

    enum ExceptionMode { DEFAULT, PROTECTIVE, PASSTHROUGH }

    interface HookBuilder {
        HookBuilder setExceptionMode(ExceptionMode mode);

        HookBuilder setId(String id);

        HookHandle intercept(Hooker hooker);
    }

    HookBuilder hook(Executable origin);

    void log(int priority, String tag, String msg);

    default int getApiVersion() {
        // This stub fixes the version at 102, whereas in libxposed the loading framework reports
        // its own API version.
        return 102;
    }

    long getFrameworkProperties();

    ApplicationInfo getModuleApplicationInfo();
}
