/*
 * A bound method reference whose zero-argument invoke dispatches first on the receiver's type. A
 * DialogStateHolder or a TagManager is simply closed, whatever the method name. Any other receiver
 * is cast to MainActivity, and the stored name picks the method. The one-argument invoke always
 * treats the receiver as MainActivity: "uiSearch" takes a String, and any other name takes a
 * Boolean for uiSelfFreeze.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/** Bound reference to a screen method: invoke calls the named method on the receiver. */
public final class MethodReference extends BoundCallable implements Action, FloatMapper, ValueAction {
    /**
     * This is the name argument kept for dispatch; the constructor's kind argument is not stored.
     */
    private final String method;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.method = name;
    }

    @Override
    public final Object invoke() {
        // The type checks run in this order, so a receiver matching DialogStateHolder is dismissed
        // even if it also matches a later type.
        if (receiver instanceof DialogStateHolder) {
            ((DialogStateHolder) receiver).dismiss();
        } else if (receiver instanceof TagManager) {
            ((TagManager) receiver).closeDialog();
        } else {
            MainActivity activity = (MainActivity) receiver;
            switch (method) {
                case "uiBackendDialog": activity.uiBackendDialog(); break;
                case "uiRequestPermission": activity.uiRequestPermission(); break;
                case "uiKeepEnabled": activity.uiKeepEnabled(); break;
                case "uiRestoreAll": activity.uiRestoreAll(); break;
                case "uiExportRecovery": activity.uiExportRecovery(); break;
                case "uiToggleSearch": activity.uiToggleSearch(); break;
                case "uiFilters": activity.uiFilters(); break;
                case "uiCatalogMenu": activity.uiCatalogMenu(); break;
                case "uiSelectAll": activity.uiSelectAll(); break;
                case "uiAssignSelection": activity.uiAssignSelection(); break;
                case "uiRemoveSelection": activity.uiRemoveSelection(); break;
                case "uiCancelSelection": activity.uiCancelSelection(); break;
                case "uiOpenRepository": activity.uiOpenRepository(); break;
                case "uiOpenReference": activity.uiOpenReference(); break;
                case "uiTags": activity.uiTags(); break;
                case "uiNewTag": activity.uiNewTag(); break;
                case "uiLayout": activity.uiLayout(); break;
                case "uiImport": activity.uiImport(); break;
                // Any name not listed above, including an unknown one, refreshes.
                default: activity.uiRefresh(); break;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        // The value's runtime type must match the chosen method, or the cast fails with a
        // ClassCastException.
        MainActivity activity = (MainActivity) receiver;
        if (method.equals("uiSearch")) {
            activity.uiSearch((String) value);
        } else {
            activity.uiSelfFreeze((Boolean) value);
        }
        return UnitValue.INSTANCE;
    }
}
