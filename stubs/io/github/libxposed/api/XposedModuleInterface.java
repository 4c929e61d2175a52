// Stand-in for libxposed API 102's XposedModuleInterface: the lifecycle callbacks a module receives.
package io.github.libxposed.api;

public interface XposedModuleInterface {

    interface SystemServerStartingParam {
        ClassLoader getClassLoader();
    }

    default void onSystemServerStarting(SystemServerStartingParam param) {
    }
}
