/*
 * Sets up fake installed apps through Robolectric's shadow PackageManager and starts MainActivity
 * for the tests. await and offMain both alternate idling the main looper with 5 ms sleeps, because
 * work posted to the main thread runs only when the test thread idles it.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Test helpers: installs signed apps with a launcher activity, starts MainActivity, runs the main looper. */
public final class InstalledApps {
    /**
     * Registers the package without a label, then reads it back through AppRepository so the test
     * holds the AppEntry the app itself builds.
     */
    static AppEntry install(Context context, String packageName, int uid) {
        add(context, packageName, null, uid);
        return new AppRepository(context).load(Set.of(packageName)).get(0);
    }

    public static void add(Context context, String packageName, String label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = 1_700_000_000_000L;
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.uid = uid;
        app.enabled = true;
        app.nonLocalizedLabel = label;
        info.applicationInfo = app;
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3, 4})});
        shadowOf(context.getPackageManager()).installPackage(info);
        // A <package>.Main activity with a MAIN/LAUNCHER filter makes the package show up in
        // launcher queries; addActivityIfNotPresent skips an activity that is already registered.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /** MainActivity once its first tasks are done. */
    static MainActivity startMain() {
        // setup drives the activity through create, start and resume and makes it visible; the
        // startup work is then waited out through uiBusy.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !activity.uiBusy());
        return activity;
    }

    public static TagManager tags(MainActivity activity) {
        return ReflectionHelpers.getField(activity, "tagUi");
    }

    /** Runs the main looper until done holds; fails after 15 seconds. */
    static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            // The deadline is checked before each looper pass, so polling stops with a failure
            // about 15 s after the call.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs work off the main thread (the coordinator refuses it) while the main looper keeps running. */
    static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        // There is no deadline here: the loop runs until the task finishes, and anything the task
        // posts to the main thread still runs meanwhile.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The task is done, so the zero timeout never waits; an exception thrown by work arrives
        // wrapped in ExecutionException.
        return task.get(0, TimeUnit.SECONDS);
    }
}
