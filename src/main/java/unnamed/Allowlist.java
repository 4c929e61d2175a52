/*
 * Returns why freezing a package would lock the user out, or null when nothing protects it.
 * checkAllowed tests the fixed set of system UI packages first, then the current home app, then
 * the default keyboard, and returns the first reason that matches; context must be set before the
 * call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import java.util.Set;

/** Apps whose freezing would lock the user out: the launcher, the keyboard and core system UI. */
public final class Allowlist {
    private static final Set<String> SYSTEM_UI = Set.of("com.android.systemui",
            "com.android.permissioncontroller", "com.google.android.permissioncontroller",
            "com.android.packageinstaller", "com.google.android.packageinstaller");
    public Context context;
    public ManagementStore store;

    /** Null when the package is not protected, otherwise the reason. */
    public String checkAllowed(String packageName) {
        if (SYSTEM_UI.contains(packageName)) return "系统界面或权限组件，冻结可能导致无法操作设备";
        // Asks which app a home press opens right now, so a changed launcher is caught on every
        // call.
        ResolveInfo home = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY);
        if (home != null && home.activityInfo != null && packageName.equals(home.activityInfo.packageName)) {
            return "当前默认桌面，冻结后可能无法返回桌面";
        }
        String ime = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // A missing or unparsable setting gives null and skips the keyboard test.
        ComponentName keyboard = ime == null ? null : ComponentName.unflattenFromString(ime);
        if (keyboard != null && packageName.equals(keyboard.getPackageName())) {
            return "当前输入法，冻结后可能无法输入";
        }
        return null;
    }
}
