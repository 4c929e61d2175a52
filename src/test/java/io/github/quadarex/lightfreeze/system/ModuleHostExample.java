package io.github.quadarex.lightfreeze.system;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The module's start as the framework does it: FreezerModule on the libxposed host,
 * onSystemServerStarting with android-all's class loader, the systemReady chain, then the app's
 * BridgeClient asks for STATUS. Run: mvn test -Dtest=ModuleHostExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ModuleHost.ShadowPackageService.class, ModuleHost.ShadowSystemFiles.class})
public class ModuleHostExample {
    @Test
    public void start() throws Throwable {
        ModuleHost host = new ModuleHost();
        host.start();
        System.out.println("== module log");
        host.log.forEach(line -> System.out.println("  " + line));
        System.out.println("== hooks installed");
        host.hooks.forEach((m, hookers) -> System.out.println("  " + m.getDeclaringClass().getName() + "."
                + m.getName() + (((Method) m).getParameterCount() > 2 ? "(...)" : "") + " x" + hookers.size()));
        Bundle status = host.bridge("STATUS", new Bundle());
        System.out.println("== STATUS");
        for (String key : new java.util.TreeSet<>(status.keySet())) System.out.println("  " + key + "=" + status.get(key));
        assertTrue(status.getBoolean("ok") && status.getBoolean("ready"));
    }
}
