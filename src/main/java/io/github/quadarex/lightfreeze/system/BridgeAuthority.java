package io.github.quadarex.lightfreeze.system;

import android.content.pm.PermissionInfo;

final class BridgeAuthority {
    private BridgeAuthority() {}
    public static boolean accepts(String permissionPackage, int protectionLevel, String moduleDigest, String installedDigest) {
        // Accepts only when all four checks hold; a null or empty module digest always rejects.
        return "io.github.quadarex.lightfreeze".equals(permissionPackage)
                && protectionLevel == PermissionInfo.PROTECTION_SIGNATURE
                && moduleDigest != null && !moduleDigest.isEmpty() && moduleDigest.equals(installedDigest);
    }
}
