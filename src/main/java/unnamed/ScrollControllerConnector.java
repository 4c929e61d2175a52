/*
 * Draws the bottom bar. When Compose runs this group and flag is false, it wraps the item list,
 * selected page and dialog state in an ItemListContent. It hands that to the navigation bar as
 * composable content. When flag is true, nothing is emitted.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

/** Bottom bar of the main scaffold: the navigation bar, unless the wide layout shows the rail. */
public final class ScrollControllerConnector implements TwoArgFunction {
    public boolean flag;
    public List first;
    public Page second;
    public DialogStateHolder side;

    public ScrollControllerConnector(int kind) {
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            if (!flag) {
                ItemListContent bar = new ItemListContent(0);
                bar.items = first;
                bar.selectedItem = second;
                bar.state = side;
                // The fence orders the field writes before the lambda is handed to the composer.
                VarHandle.storeStoreFence();
                NavigationBarItem.a(null, ComposeStatics.P(-1570699355, bar, composer), composer, 48);
            }
        } else {
            composer.Q();
        }
        return UnitValue.INSTANCE;
    }
}
