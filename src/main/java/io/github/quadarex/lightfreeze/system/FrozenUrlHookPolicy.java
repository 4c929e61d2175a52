/*
 * Matches hooked system methods by name, return type, modifiers and exact parameter type names,
 * and decides whether an intent is a plain VIEW of a frozen URL aimed only at the app's own URL
 * activity. Every member is static and keeps no state.
 */
package io.github.quadarex.lightfreeze.system;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import unnamed.FreezeLink;

/** Signature and intent checks for frozen URL entry hooks. */
final class FrozenUrlHookPolicy {
    static final String APP = "io.github.quadarex.lightfreeze";
    static final String ACTIVITY = APP + ".ui.UrlActionActivity";
    private static final int UNSAFE_FLAGS = 168333507;
    private static final String[] START = { "android.app.IApplicationThread",
            "java.lang.String", "java.lang.String", "android.content.Intent",
            "java.lang.String", "android.os.IBinder", "java.lang.String",
            "int", "int", "android.app.ProfilerInfo", "android.os.Bundle",
            "int" };
    private static final String[] QUERY_13 = { "android.content.Intent",
            "java.lang.String", "long", "long", "int", "int", "boolean", "boolean" };
    private static final String[] QUERY_15 = { "android.content.Intent",
            "java.lang.String", "long", "long", "int", "int", "int", "boolean", "boolean" };

    private FrozenUrlHookPolicy() {}

    /**
     * The twelve parameter type names must match in order, with an int return type.
     */
    public static boolean launchSignature(String name, int modifiers, String rtype, String[] params) {
        return "startActivityAsUser".equals(name) && "int".equals(rtype)
                && ordinaryPublicMethod(modifiers) && Arrays.equals(START, params);
    }

    /**
     * Requires a public instance method that is neither synchronized nor abstract.
     */
    private static boolean ordinaryPublicMethod(int modifiers) {
        return Modifier.isPublic(modifiers)
                && !Modifier.isStatic(modifiers)
                && !Modifier.isSynchronized(modifiers)
                && !Modifier.isAbstract(modifiers);
    }

    /**
     * Also requires final. Returns 5 for the eight-parameter form and 6 for the nine-parameter
     * form, the position of the last int before the two booleans in each; any other shape gives
     * -1.
     */
    public static int queryUserIndex(String name, int modifiers, String rtype, String[] params) {
        if (!"queryIntentActivitiesInternal".equals(name)
                || !"java.util.List".equals(rtype)
                || !ordinaryPublicMethod(modifiers)
                || !Modifier.isFinal(modifiers)) return -1;
        if (Arrays.equals(QUERY_13, params)) return 5;
        if (Arrays.equals(QUERY_15, params)) return 6;
        return -1;
    }

    public static boolean route(String action, String sourceUri, String sourcePackage,
            String componentPackage, String componentClass, boolean selector, int flags) {
        // Rejects a selector, any UNSAFE_FLAGS bit, a foreign source package, and any component
        // other than exactly APP with ACTIVITY; a package of APP with a null class fails the class
        // check.
        if (!"android.intent.action.VIEW".equals(action)
                || selector
                || (flags & UNSAFE_FLAGS) != 0
                || (sourcePackage != null && !APP.equals(sourcePackage))
                || ((componentPackage != null || componentClass != null)
                && (!APP.equals(componentPackage)
                || !ACTIVITY.equals(componentClass)))) return false;
        // The URI must also parse as a FreezeLink; any RuntimeException from parsing counts as no
        // match.
        try {
            FreezeLink.parse(sourceUri);
            return true;
        } catch (RuntimeException ignored) {
            return false;
        }
    }

    public static boolean simpleLaunch(int requestCode, boolean profiling, Object options) {
        // Only a launch that expects no result (a negative request code) and attaches no profiler
        // counts as simple; the options bundle does not matter.
        return requestCode < 0 && !profiling;
    }
}
