/*
 * Builds AppEntry snapshots of installed apps for the calling Android user. loadAll lists every
 * app, disabled ones included, and load looks up only the named packages. Both pass each
 * ApplicationInfo through toEntry, which drops apps of other users and apps whose enabled setting
 * can no longer be read, so results can be shorter than the input.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Reads the installed apps of the current user, disabled ones included. */
public final class AppRepository {
    public final Context context;

    public AppRepository(Context context) {
        // Keeps the application context, so the repository holds no reference to a short-lived
        // activity.
        this.context = context.getApplicationContext();
    }

    public ArrayList<AppEntry> loadAll() {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppEntry> result = new ArrayList<>();
        List<ApplicationInfo> apps = pm.getInstalledApplications(
                PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_DISABLED_COMPONENTS));
        for (ApplicationInfo info : apps) {
            AppEntry entry = toEntry(pm, info);
            if (entry != null) result.add(entry);
        }
        return result;
    }

    /** Packages that are not installed for the current user are left out. */
    public ArrayList<AppEntry> load(Collection<String> packages) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppEntry> result = new ArrayList<>();
        for (String pkg : packages) {
            try {
                // An unknown package throws NameNotFoundException and is skipped without a trace.
                AppEntry entry = toEntry(pm, pm.getApplicationInfo(pkg,
                        PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_DISABLED_COMPONENTS)));
                if (entry != null) result.add(entry);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return result;
    }

    private static AppEntry toEntry(PackageManager pm, ApplicationInfo info) {
        // The user id is the uid divided by 100000. For example, uid 1010123 gives user 10, and it
        // must match the caller's own user.
        int userId = Process.myUid() / 100000;
        if (info.uid / 100000 != userId) return null;
        int setting;
        try {
            setting = pm.getApplicationEnabledSetting(info.packageName);
        } catch (IllegalArgumentException gone) {
            // Thrown for a package that is no longer known, for example one removed after it was
            // listed.
            return null;
        }
        return new AppEntry(info.packageName, String.valueOf(info.loadLabel(pm)), userId, info.uid,
                setting, (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }
}
