/*
 * Single-argument function whose behaviour is chosen by kind. Some kinds convert a value (a route
 * path, a range string, restored saved state, small wrappers). Others act on a layout node, layer,
 * host view or handle and return the unit value. Kinds 10 and 12 to 18 act only on attached nodes.
 * Any kind without its own case, including negative ones, falls to the default, which builds a
 * FloatPair.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueMapper implements FloatMapper {
    /**
     * Fixed at construction; it selects which case invoke runs.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    RouteEntry entry = (RouteEntry) value;
                    // Maps a route entry to its route's path.
                    return entry.route.path;
                }
            case 1:
                // Identity on an Integer; any other type makes the cast throw ClassCastException.
                return (Integer) value;
            case 2:
                {
                    Context context = (Context) value;
                    ImageView view = new ImageView(context);
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip
                    // this image view.
                    view.setImportantForAccessibility(2);
                    return view;
                }
            case 3:
                // Kinds 3, 6 and 20 ignore the value and return the unit value.
                return unit;
            case 4:
                {
                    RangeValue range = (RangeValue) value;
                    // Places the range ends between "[" and ")", so 2 and 5 give "[2, 5)".
                    return CodegenHelpers.concat("[", range.start, ", ", range.end, ")");
                }
            case 5:
                return ((LabeledValue) value).value;
            case 6:
                return unit;
            case 7:
                {
                    // The handle is optional; null means there is nothing to dispose.
                    DisposeHandle handle = ((CancellableHolder) value).handle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return unit;
                }
            case 8:
                {
                    LayoutCoordinator coordinator = (LayoutCoordinator) value;
                    UiLayoutNode layoutNode = coordinator.layoutNode;
                    // The layer is refreshed only for a valid coordinator. Any Throwable is first
                    // passed to the layout node's reportError before the call ends by throwing.
                    try {
                        if (coordinator.isValid()) {
                            coordinator.refreshLayer(true);
                        }
                        return unit;
                    } catch (Throwable e) {
                        layoutNode.reportError(e);
                        throw null;
                    }
                }
            case 9:
                {
                    GraphicsLayerHandle layer = ((LayoutCoordinator) value).layer;
                    // With no layer there is nothing to invalidate.
                    if (layer != null) {
                        ((DrawLayer) layer).invalidate();
                    }
                    return unit;
                }
            case 10:
                {
                    AttachableNode node = (AttachableNode) value;
                    if (node.isAttached()) {
                        node.owner.requestUpdate();
                    }
                    return unit;
                }
            case 11:
                {
                    LocalMap localMap = (LocalMap) value;
                    Context context = (Context) ObjectUtils.readLocal(localMap, AndroidLocals.LOCAL_CONTEXT);
                    DensityInfo density = (DensityInfo) ObjectUtils.readLocal(localMap, UiLocals.LOCAL_DENSITY);
                    OverscrollConfig config = (OverscrollConfig) ObjectUtils.readLocal(localMap, OverscrollLocals.LOCAL_OVERSCROLL_CONFIG);
                    // The factory stays null when the local map has no overscroll config.
                    // Otherwise it carries the context, density, glow colour and draw padding read
                    // here.
                    GlowOverscrollFactory factory = null;
                    if (config != null) {
                        long glowColor = config.glowColor;
                        InsetValues padding = config.drawPadding;
                        factory = new GlowOverscrollFactory();
                        factory.context = context;
                        factory.density = density;
                        factory.glowColor = glowColor;
                        factory.padding = padding;
                        // The fence keeps the factory's field stores ahead of any later store that
                        // publishes it.
                        VarHandle.storeStoreFence();
                    }
                    return factory;
                }
            case 12:
                {
                    UiLayoutNode node = (UiLayoutNode) value;
                    if (node.isAttached()) {
                        // Kinds 12 to 18 differ only in the request they make of an attached node:
                        // remeasure, relayout, redraw, measure-dirty or layout-dirty.
                        UiLayoutNode.scheduleRemeasure(node, false, 7);
                    }
                    return unit;
                }
            case 13:
                {
                    UiLayoutNode node = (UiLayoutNode) value;
                    if (node.isAttached()) {
                        UiLayoutNode.scheduleRelayout(node, false, 7);
                    }
                    return unit;
                }
            case 14:
                {
                    UiLayoutNode node = (UiLayoutNode) value;
                    if (node.isAttached()) {
                        node.invalidateDraw();
                    }
                    return unit;
                }
            case 15:
                {
                    UiLayoutNode node = (UiLayoutNode) value;
                    if (node.isAttached()) {
                        node.markMeasureDirty(false);
                    }
                    return unit;
                }
            case 16:
                {
                    UiLayoutNode node = (UiLayoutNode) value;
                    if (node.isAttached()) {
                        node.markMeasureDirty(false);
                    }
                    return unit;
                }
            case 17:
                {
                    UiLayoutNode node = (UiLayoutNode) value;
                    if (node.isAttached()) {
                        node.markLayoutDirty(false);
                    }
                    return unit;
                }
            case 18:
                {
                    UiLayoutNode node = (UiLayoutNode) value;
                    if (node.isAttached()) {
                        node.markLayoutDirty(false);
                    }
                    return unit;
                }
            case 19:
                // Returns Boolean true when the node is detached.
                return !((StateNode) value).isAttached();
            case 20:
                return unit;
            case 21:
                {
                    HostView view = (HostView) value;
                    if (view.isAttachedToWindow()) {
                        view.refreshContent();
                    }
                    return unit;
                }
            case 22:
                {
                    Context context = (Context) value;
                    List<ResolveInfo> activities = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    // The result keeps the query's order and is presized to the number of matches.
                    ArrayList result = new ArrayList<>(activities.size());
                    int count = activities.size();
                    // Own activities are always kept; others only when exported and permitted.
                    for (int index = 0; index < count; index++) {
                        ResolveInfo info = activities.get(index);
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // 0 is PackageManager.PERMISSION_GRANTED, so an activity declaring a
                            // permission this app does not hold is dropped.
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        result.add(info);
                    }
                    return result;
                }
            case 23:
                {
                    SemanticsReceiver receiver = (SemanticsReceiver) value;
                    SemanticsFlag marked = SemanticsFlag.MARKED;
                    receiver.set(SemanticsKeys.MARK, marked);
                    return unit;
                }
            case 24:
                return new StateMap((Map) value);
            case 25:
                return value;
            case 26:
                {
                    List list = (List) value;
                    Object raw0 = list.get(0);
                    SaverPair saver = Savers.STYLE_SAVER;
                    Boolean absent = Boolean.FALSE;
                    // Slots 0 to 3 each hold a saved style or a marker. Boolean.FALSE or null
                    // restores as null, and anything else goes through STYLE_SAVER's restorer. The
                    // list needs at least four elements, or get throws.
                    StyleSpec primary = ObjectUtils.areEqual(raw0, absent) || raw0 == null ? null : (StyleSpec) ((FloatMapper) saver.restorer).invoke(raw0);
                    Object raw1 = list.get(1);
                    StyleSpec secondary = ObjectUtils.areEqual(raw1, absent) || raw1 == null ? null : (StyleSpec) ((FloatMapper) saver.restorer).invoke(raw1);
                    Object raw2 = list.get(2);
                    StyleSpec tertiary = ObjectUtils.areEqual(raw2, absent) || raw2 == null ? null : (StyleSpec) ((FloatMapper) saver.restorer).invoke(raw2);
                    Object raw3 = list.get(3);
                    StyleSpec quaternary = null;
                    if (!ObjectUtils.areEqual(raw3, absent) && raw3 != null) {
                        quaternary = (StyleSpec) ((FloatMapper) saver.restorer).invoke(raw3);
                    }
                    StyleQuad styles = new StyleQuad();
                    styles.primary = primary;
                    styles.secondary = secondary;
                    styles.tertiary = tertiary;
                    styles.quaternary = quaternary;
                    VarHandle.storeStoreFence();
                    return styles;
                }
            case 27:
                {
                    List list = (List) value;
                    Object rawItems = list.get(1);
                    SaverPair saver = Savers.LIST_SAVER;
                    // Index 1 holds the saved item list, with FALSE or null meaning none. Index 0
                    // must be a String, or the cast throws.
                    List items = ObjectUtils.areEqual(rawItems, Boolean.FALSE) || rawItems == null ? null : (List) ((FloatMapper) saver.restorer).invoke(rawItems);
                    String text = (String) list.get(0);
                    return new RichText(items, text);
                }
            case 28:
                return new IntCode((Integer) value);
            default:
                {
                    // Handles every kind above 28 as well: the first two list elements, as any
                    // Number, become a FloatPair, so [1, 2.5] gives (1.0, 2.5).
                    List list = (List) value;
                    float first = ((Number) list.get(0)).floatValue();
                    float second = ((Number) list.get(1)).floatValue();
                    return new FloatPair(first, second);
                }
        }
    }
}
