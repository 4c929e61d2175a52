/*
 * For each Triple in items it emits one navigation entry. d is the tab id, e the label, and f an
 * icon resource resolved by PainterResource.c. The entry is selected when selectedItem's
 * destination equals that id, and its click action is a remembered TabSelectAction bound to state
 * and the id. The three fields must be set before the body runs. When the composer's N check
 * returns false, Q is called and no row is drawn.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Row content for a tab list. Kind 0 draws each row with NavigationBarItem.b inside the given scope. Any other
 * kind draws it with NavigationRail.c.
 */
public final class ItemListContent implements ThreeArgFunction {
    public List items;
    public Page selectedItem;
    public DialogStateHolder state;
    public final int kind;

    public ItemListContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposeSingleton empty = ComposerEmpty.a;
        switch (this.kind) {
            case 0: {
                List items = this.items;
                Page selectedItem = this.selectedItem;
                DialogStateHolder state = this.state;
                RowScopeInstance scope = (RowScopeInstance) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int callerFlags = (Integer) obj3;
                scope.getClass();
                // Bits 2 and 4 of the caller flags decide whether the scope still needs checking;
                // if neither is set, composer.f(scope) adds 4 on true or 2 on false. Example:
                // callerFlags 0 with f true gives 4, and 4 & 19 is 0, not 18, so the rows are
                // drawn.
                int flags = (callerFlags & 6) == 0 ? callerFlags | (composer.f(scope) ? 4 : 2) : callerFlags;
                if (composer.N(flags & 1, (flags & 19) != 18)) {
                    for (Triple item : (Iterable<Triple>) items) {
                        int tabId = item.d.intValue();
                        String label = (String) item.e;
                        int icon = ((Number) item.f).intValue();
                        // A null selectedItem leaves every row unselected.
                        boolean selected = selectedItem != null && selectedItem.destination == tabId;
                        // The bitwise | makes both composer checks run on every row, not just
                        // until the first true result.
                        boolean changed = composer.h(state) | composer.d(tabId);
                        Object rememberedValue = composer.K();
                        // The action is rebuilt only when state or the tab id changed or the slot
                        // holds the empty marker; otherwise the instance from the previous pass is
                        // reused.
                        if (changed || rememberedValue == empty) {
                            TabSelectAction action = new TabSelectAction(1);
                            rememberedValue = action;
                            action.state = state;
                            action.tabId = tabId;
                            // The fence orders the two field stores before the action is stored
                            // through g0.
                            VarHandle.storeStoreFence();
                            composer.g0(rememberedValue);
                        }
                        // A row is enabled only while no task is busy and there is no
                        // current request. flags & 14 passes on just the scope bits.
                        NavigationBarItem.b(scope, selected, (Action) rememberedValue, PainterResource.c(icon, composer, 6), label, null,
                                !state.isBusy() && state.currentRequest() == null, null, composer, flags & 14);
                    }
                } else {
                    composer.Q();
                }
                return unitValue;
            }
            default: {
                List items = this.items;
                Page selectedItem = this.selectedItem;
                DialogStateHolder state = this.state;
                ColumnScopeInstance column = (ColumnScopeInstance) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int flags = (Integer) obj3;
                column.getClass();
                // This branch uses the caller flags as given, checks bits 1 and 16, and passes 0
                // as flags to NavigationRail.c.
                if (composer.N(flags & 1, (flags & 17) != 16)) {
                    for (Triple item : (Iterable<Triple>) items) {
                        int tabId = item.d.intValue();
                        String label = (String) item.e;
                        int icon = ((Number) item.f).intValue();
                        boolean selected = selectedItem != null && selectedItem.destination == tabId;
                        boolean changed = composer.h(state) | composer.d(tabId);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == empty) {
                            TabSelectAction action = new TabSelectAction(0);
                            rememberedValue = action;
                            action.state = state;
                            action.tabId = tabId;
                            VarHandle.storeStoreFence();
                            composer.g0(rememberedValue);
                        }
                        NavigationRail.c(selected, (Action) rememberedValue, PainterResource.c(icon, composer, 6), label, null,
                                !state.isBusy() && state.currentRequest() == null, composer, 0);
                    }
                } else {
                    composer.Q();
                }
                return unitValue;
            }
        }
    }
}
