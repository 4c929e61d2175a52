/*
 * Builds lazy-list content into the ColumnBuilder passed to invoke. Kind 2 hands all the work to a
 * SelectionCallback, copying this object's fields onto it. Any other kind adds one keyed item per
 * AppRiskItem. Each item's composable reads the shared selectedState set of package names to show
 * its tick, and its toggle writes a new set back and clears keywordState.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lazy list content. Kind 0: one tickable row per high-risk app (package, label, reason). Kind 2:
 * the tag member picker's rows, built by SelectionCallback.
 */
public final class ListContentLambda implements FloatMapper {
    public List items;
    public boolean locked;
    public HighRiskUi scope;
    public MutableBooleanState selectedState;
    public MutableBooleanState keywordState;
    public boolean adding;
    public AppTag tag;
    public TagManager manager;
    public SelectionSet selection;
    public final int kind;

    public ListContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        // Only kind 2 takes this path; every other kind value builds the risk rows below.
        if (kind == 2) {
            SelectionCallback rows = new SelectionCallback(2);
            rows.owner = items;
            rows.reversed = adding;
            rows.check = tag;
            rows.tools = manager;
            rows.results = selection;
            rows.toolbar = selectedState;
            return rows.invoke(builder);
        }
        for (Object element : items) {
            AppRiskItem item = (AppRiskItem) element;
            Lambda3 row = (itemScope, composerArg, changedArg) -> {
                ComposeComposer composer = (ComposeComposer) composerArg;
                // The tick is read when the row composes, so it follows the current selectedState
                // set rather than a copy taken when the item was added.
                boolean ticked = ((Set) selectedState.getValue()).contains(item.packageName);
                Lambda2 box = (c, ch) -> {
                    Toggle.toggleable(ticked ? ToggleState.On : ToggleState.Off, null, null, null, locked, (ComposeComposer) c, 0, 14);
                    return UnitValue.INSTANCE;
                };
                Action toggle = () -> {
                    // The current set is copied rather than changed in place, so the state keeps
                    // its old set until setValue hands over the new one; LinkedHashSet keeps
                    // insertion order.
                    Set<String> next = new LinkedHashSet<>((Set<String>) selectedState.getValue());
                    // remove reports whether the package was there, so one call toggles it: a
                    // ticked package is removed, and an unticked one is added.
                    if (!next.remove(item.packageName)) next.add(item.packageName);
                    selectedState.setValue(next);
                    // Every toggle also resets the keyword state to an empty string.
                    keywordState.setValue("");
                    return UnitValue.INSTANCE;
                };
                // The subtitle is the package name and the reason on two lines, and locked is
                // passed both to the box and to the row.
                CheckboxItem.render(null, item.label, null, item.packageName + "\n" + item.reason, null, null,
                        ObjectUtils.rememberLambda(-1361422580, box, composer), null, toggle, locked, composer, 0, 0);
                return UnitValue.INSTANCE;
            };
            // Items are keyed by package name, so two items with the same package would share a
            // key.
            ColumnBuilder.addItem((ColumnBuilder) builder, item.packageName, new KeyedLambda(-2036925487, true, row), 2);
        }
        return UnitValue.INSTANCE;
    }
}
