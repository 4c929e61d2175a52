/*
 * Handles a menu item click in one of two ways chosen by kind. Kind 0 calls a reflected method on
 * target with the item, and any other kind passes a wrapped item to the listener held in target.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = {MenuItem.class};
    public Object target;
    public Object method;
    public final int kind;

    public MenuItemClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0: {
                Object receiver = this.target;
                Method method = (Method) this.method;
                try {
                    boolean result;
                    // Handlers returning void count as handled.
                    if (method.getReturnType() == Boolean.TYPE) {
                        // The method's primitive boolean comes back boxed from invoke and is
                        // unboxed here.
                        result = (Boolean) method.invoke(receiver, item);
                    } else {
                        method.invoke(receiver, item);
                        result = true;
                    }
                    return result;
                } catch (Exception e) {
                    // Reflection failures, including exceptions thrown by the handler itself, are
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.target).onMenuItemClick(((MenuItemWrapper) this.method).wrap(item));
        }
    }
}
