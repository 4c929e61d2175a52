/*
 * Implements a three-argument function whose one method f switches on caseIndex among fifteen
 * numbered bodies and a default. Seven bodies are composable content: they pass the change flags
 * to composer.N, emit UI when it returns true, and otherwise call composer.Q. Cases 5, 11 and the
 * default return a remembered IndicationInstance or a magnifier modifier, case 9 measures a child,
 * case 3 returns a Boolean, case 4 forwards a pointer position, and cases 2, 7 and 12 react to a
 * Throwable. Each body reads its input from the one shared captured field. Many cache values in
 * composer slots by comparing composer.K() with the ComposerEmpty.a sentinel and storing
 * replacements with composer.g0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * Several lambda bodies sharing one class; {@code caseIndex} picks the body to run.
 */
public final class ComposeLambda implements ThreeArgFunction {
    /**
     * Holds the one value the chosen body works on. Its type depends on caseIndex, for example
     * DialogStateHolder for case 0, MutexImpl for case 7 and TextFieldSelectionManager for the
     * default. Each body casts it, so an object of another type fails with ClassCastException when
     * f runs.
     */
    public Object captured;
    public final int caseIndex;

    /**
     * caseIndex is fixed here, while captured is assigned afterwards. Values 0 through 14 select a
     * numbered case, and every other value, negatives included, runs the default magnifier body.
     */
    public ComposeLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        // These values are hoisted for several cases: the node factory for the two cases that emit
        // a layout node, the sentinel that composer.K() yields for a slot never filled, and the
        // unit result returned by bodies with nothing to hand back.
        LayoutNodeConstructor nodeFactory = ComposeUiNodeConstructors.V;
        ComposeSingleton empty = ComposerEmpty.a;
        UnitValue unit = UnitValue.INSTANCE;
        switch(this.caseIndex) {
            case 0: {
                DialogStateHolder holder = (DialogStateHolder)this.captured;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                scope.getClass();
                // When bits 1 and 2 of changed are both clear, the caller gave no verdict on
                // scope, so one is computed here: composer.f(scope) returning true sets 4, and
                // false sets 2. For example, changed 0 with an unchanged scope becomes 2.
                if((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }

                // The second argument is false only when the bits under 0x13 equal exactly 18,
                // that is bit 1 and bit 4 set and bit 0 clear. For example, changed 18 gives false
                // and changed 2 gives true.
                if(composer.N(changed & 1, (changed & 0x13) != 18)) {
                    // Dp.b results are compared with zero. wide holds when scope.b() is 600 or
                    // more, and compact holds when scope.a() is under 500, so b 700 and a 450 make
                    // both true at once.
                    boolean wide = Dp.b(scope.b(), 600.0f) >= 0;
                    boolean compact = Dp.b(scope.a(), 500.0f) < 0;
                    // Both widths derive from scope.a(). mainWidth is 72 percent of it, and
                    // sideWidth is a quarter of it capped at 160. With a() at 400, sideWidth is
                    // 100 and mainWidth is 288; at 800, the quarter of 200 is capped to 160.
                    float mainWidth = scope.a() * 0.72f;
                    Dp quarterWidth = Dp.a(scope.a() * 0.25f);
                    Dp maxSideWidth = Dp.a(160.0f);
                    float sideWidth = (quarterWidth.compareTo(maxSideWidth) > 0 ? maxSideWidth : quarterWidth).d;
                    Page page = (Page)holder.dialogState.getValue();
                    // The same four-entry list of page, label and resource id goes both to the
                    // rail content and to the bottom bar content below.
                    List list = ListOfAndCard.N(new Triple[]{new Triple(MainActivity.HOME, "\u9996\u9875", 0x7F07006B), new Triple(MainActivity.APPS, "\u5E94\u7528", 0x7F070058), new Triple(MainActivity.SETTINGS, "\u8BBE\u7F6E", 0x7F070076), new Triple(MainActivity.ABOUT, "\u5173\u4E8E", 0x7F07006D)});
                    FillSizeElement fill = FillMaxSize.c;
                    RowMeasurePolicy measurePolicy = RowMeasurePolicies.a(ComposeStatics.e, UiNodeStatics.n, composer, 0);
                    // The composite key hash, the current locals and the materialized modifier are
                    // all taken before composer.Z() opens the node, and the updater calls that
                    // follow write them into it.
                    int hashCode = Long.hashCode(composer.T);
                    PersistentLocalMap locals = composer.l();
                    ComposeModifier modifier = ModifierUtils.K(composer, fill);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.Z();
                    // composer.S chooses between creating a fresh node from nodeFactory and
                    // reusing the existing one through composer.j0(). The node stays open until
                    // composer.p(true) after Scaffold.e, so the rail and the Scaffold are emitted
                    // inside it.
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.j0();
                    }

                    // Keep this order: measure policy, locals and composite key, then ComposerUpdater.c, then
                    // the modifier last.
                    ComposerUpdater.d(UiNodeStatics.w, composer, measurePolicy);
                    ComposerUpdater.d(UiNodeStatics.v, composer, locals);
                    Integer compositeKey = hashCode;
                    ComposerUpdater.d(UiNodeStatics.x, composer, compositeKey);
                    ComposerUpdater.c(composer);
                    ComposerUpdater.d(UiNodeStatics.u, composer, modifier);
                    // Each branch opens its own group with composer.W and closes it with
                    // composer.p(false), and the narrow branch leaves its group empty. This keeps
                    // the group structure balanced whichever way wide goes between passes.
                    if(wide) {
                        composer.W(868128863);
                        // The rail content carries the item list, the page read above and the
                        // holder.
                        ItemListContent railContent = new ItemListContent(1);
                        railContent.items = list;
                        railContent.selectedItem = page;
                        railContent.state = holder;
                        // Orders the field writes above before the object is handed to ComposeStatics.P.
                        VarHandle.storeStoreFence();
                        NavigationRail.a(null, 0L, false, false, 0.0f, 0.0f, null, ComposeStatics.P(1726364584, railContent, composer), composer, 0x30000000);
                        composer.p(false);
                    }
                    else {
                        composer.W(868776577);
                        composer.p(false);
                    }

                    // Scaffold gets a weight of 1.0 with fill true as its modifier, so within the
                    // row measured by measurePolicy it takes the space the rail leaves.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    TopBarContent topBar = new TopBarContent(0);
                    topBar.compact = compact;
                    topBar.page = page;
                    topBar.holder = holder;
                    VarHandle.storeStoreFence();
                    ComposableLambda topBarLambda = ComposeStatics.P(1091370213, topBar, composer);
                    // bottomBar receives wide as its flag, together with list, page and holder, so
                    // its body sees the same value that chose the rail branch above.
                    ScrollControllerConnector bottomBar = new ScrollControllerConnector(0);
                    bottomBar.flag = wide;
                    bottomBar.first = list;
                    bottomBar.second = page;
                    bottomBar.side = holder;
                    VarHandle.storeStoreFence();
                    ComposableLambda bottomBarLambda = ComposeStatics.P(-1570699354, bottomBar, composer);
                    // The content lambda carries both computed widths, sideWidth and mainWidth,
                    // along with page and holder, into the Scaffold's content slot.
                    ScaffoldContent content = new ScaffoldContent();
                    content.holder = holder;
                    content.sideWidth = sideWidth;
                    content.page = page;
                    content.mainWidth = mainWidth;
                    VarHandle.storeStoreFence();
                    Scaffold.e(weight, topBarLambda, bottomBarLambda, null, 0, null, 0, null, null, 0L, null, ComposeStatics.P(414552025, content, composer), composer, 432);
                    // Closes the layout node opened by composer.Z() above.
                    composer.p(true);
                }
                else {
                    composer.Q();
                }

                return unit;
            }
            case 1: {
                StateHost host = (StateHost)this.captured;
                RowOrBoxScope scope = (RowOrBoxScope)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                scope.getClass();
                if(composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Color X from the MiuixColors composition local and the state object held in
                    // host.i are read afresh on every pass.
                    long color = ((Color)((MiuixColors)composer.j(LocalColors.a)).X.getValue()).a;
                    MutableBooleanState state = (MutableBooleanState)host.i.getValue();
                    FillSizeElement layout = FillMaxSize.c;
                    // The pointer handler slot has no key, so PointerHandlers.f is stored on the
                    // first pass and reused on every later pass.
                    Object handler = composer.K();
                    if(handler == empty) {
                        handler = PointerHandlers.f;
                        composer.g0(handler);
                    }

                    ComposeModifier modifier = PointerInput.a(layout, unit, (PointerInputEventHandler)handler);
                    // The non-short-circuit | makes composer.f(state) and composer.e(color) both
                    // run on every pass. The draw lambda is rebuilt when either reports a change
                    // or when the slot is still empty.
                    boolean inputsChanged = composer.f(state) | composer.e(color);
                    Object draw = composer.K();
                    if(inputsChanged || draw == empty) {
                        StateColorDrawLambda drawer = new StateColorDrawLambda();
                        draw = drawer;
                        drawer.d = state;
                        drawer.e = color;
                        VarHandle.storeStoreFence();
                        composer.g0(draw);
                    }

                    // The Box's modifier chain is full size, then pointer input, then the
                    // remembered draw-behind lambda.
                    Box.a(DrawBehind.w(modifier, (Function1)draw), composer, 0);
                }
                else {
                    composer.Q();
                }

                return unit;
            }
            case 2: {
                // Passes the Throwable in arg1 to job.i. arg2 and the context in arg3 are not
                // read.
                CoroutineJob job = (CoroutineJob)this.captured;
                Throwable cause = (Throwable)arg1;
                CoroutineContext context = (CoroutineContext)arg3;
                job.i(cause);
                return unit;
            }
            case 3: {
                LegacyTextFieldState state = (LegacyTextFieldState)this.captured;
                // arg1 and arg2 are the requested selection start and end, and arg3 marks a
                // selection-only change. The result reports whether a new value was sent.
                int start = (Integer)arg1;
                int end = (Integer)arg2;
                boolean selectionOnly = (Boolean)arg3;
                boolean handled = true;
                // Unless the change is selection-only, both offsets are reported to state.x.b in
                // turn, start first, before any of the checks below.
                if(!selectionOnly) {
                    state.x.b(start);
                }

                if(!selectionOnly) {
                    state.x.b(end);
                }

                // When state.w is false nothing more happens, and the result is false.
                if(state.w) {
                    // state.u.b packs the current selection, with start in the high 32 bits and
                    // end in the low 32. For example, 0x0000000300000007 means 3 to 7, and a
                    // request for 3 to 7 returns false with no update.
                    long selection = state.u.b;
                    int rangeMarker = PackedTextRange.c;
                    if(start != (int)(selection >> 32) || end != (int)(selection & 0xFFFFFFFFL)) {
                        // The range is accepted only when both ends lie between 0 and the text
                        // length inclusive, in either order. With text of length 5, 4 to 1 passes,
                        // while 2 to 9 resets the manager's handle state and returns false.
                        if(Math.min(start, end) >= 0 && Math.max(start, end) <= state.u.a.e.length()) {
                            // Only a non-collapsed range in a full change calls h(true); a
                            // collapsed range or a selection-only change resets the manager to
                            // handle state None.
                            if(!selectionOnly && start != end) {
                                state.y.h(true);
                            }
                            else {
                                TextFieldSelectionManager manager = state.y;
                                manager.t(false);
                                manager.q(TextHandleState.None);
                            }

                            // The same text is sent with the new range built by
                            // ResultAndRange.h(start, end), and handled stays true.
                            state.v.v.i(new TextFieldValue(state.u.a, ResultAndRange.h(start, end), null));
                        }
                        else {
                            TextFieldSelectionManager manager = state.y;
                            manager.t(false);
                            manager.q(TextHandleState.None);
                            handled = false;
                        }
                    }
                    else {
                        handled = false;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 4: {
                // Only the change in arg2 is used: its position field c, boxed with
                // OffsetBoxing.a, goes to receiver.i. arg1 and the offset in arg3 are not read.
                PointerInputChange current = (PointerInputChange)arg2;
                OffsetBoxing offset = (OffsetBoxing)arg3;
                DragReceiver receiver = (DragReceiver)this.captured;
                receiver.i(OffsetBoxing.a(current.c));
                return unit;
            }
            case 5: {
                Indication indication = (Indication)this.captured;
                ComposeModifier modifier = (ComposeModifier)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                ((Integer)arg3).getClass();
                // Two groups are opened. The inner one is closed at once, before the remember
                // step, and the outer one closes just before returning.
                composer.W(-353972293);
                indication.getClass();
                composer.W(1257603829);
                UiNodeStatics key = UiNodeStatics.P;
                composer.p(false);
                boolean keyChanged = composer.f(key);
                Object remembered = composer.K();
                // The IndicationInstance is kept across passes and rebuilt only when the check on UiNodeStatics.P reports a
                // change or the slot is empty.
                if(keyChanged || remembered == empty) {
                    remembered = new IndicationInstance();
                    VarHandle.storeStoreFence();
                    composer.g0(remembered);
                }

                IndicationInstance result = (IndicationInstance)remembered;
                composer.p(false);
                return result;
            }
            case 6: {
                String text = (String)this.captured;
                RowScopeInstance scope = (RowScopeInstance)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                scope.getClass();
                if(composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Renders the captured text with Text.d, with every other parameter left at
                    // the values given here.
                    Text.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                }
                else {
                    composer.Q();
                }

                return unit;
            }
            case 7: {
                MutexImpl mutex = (MutexImpl)this.captured;
                Throwable cause = (Throwable)arg1;
                // Clears the field of this mutex that MutexImpl.g updates, then calls
                // mutex.f(null). cause is not read, and the field is cleared before f runs.
                MutexImpl.g.set(mutex, null);
                mutex.f(null);
                return unit;
            }
            case 8: {
                ComposableLambda content = (ComposableLambda)this.captured;
                BoxScope scope = (BoxScope)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                scope.getClass();
                if(composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Runs the captured composable with the bare modifier companion and flags 6.
                    // The BoxScope is only null-checked.
                    content.f(ModifierCompanionObject.a, composer, 6);
                }
                else {
                    composer.Q();
                }

                return unit;
            }
            case 9: {
                OffsetState offsetState = (OffsetState)this.captured;
                LayoutMeasureScope scope = (LayoutMeasureScope)arg1;
                ChildMeasurable measurable = (ChildMeasurable)arg2;
                BoxedConstraints constraints = (BoxedConstraints)arg3;
                scope.getClass();
                measurable.getClass();
                // The offset comes from the stored Dp value converted by scope.Q.
                int offset = scope.Q(((Dp)offsetState.getValue()).d);
                // The child is measured with constraints from ConstraintsOffset.i given a vertical
                // adjustment of -offset, and the layout is made offset taller than the child. For
                // example, offset 24 and a child 100 high give a height of 124, with the width
                // unchanged.
                MeasuredPlaceable placeable = measurable.e(ConstraintsOffset.i(constraints.a, 0, -offset));
                int width = placeable.d;
                int height = placeable.e + offset;
                // The placement lambda receives the placeable and the offset it needs to position
                // the child.
                PlacementLambda placement = new PlacementLambda(1);
                placement.f = placeable;
                placement.e = offset;
                VarHandle.storeStoreFence();
                return scope.h0(width, height, EmptyPlacement.d, placement);
            }
            case 10: {
                ComposeShape circle = CircleShape.a;
                MutableBooleanState state = (MutableBooleanState)this.captured;
                RowOrBoxScope scope = (RowOrBoxScope)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                scope.getClass();
                if(composer.N(changed & 1, (changed & 0x11) != 16)) {
                    float startPadding = ItemPadding.e;
                    float endPadding = ItemPadding.f;
                    ModifierCompanionObject base = ModifierCompanionObject.a;
                    // The icon sits in a Box with start and end padding from ItemPadding and the
                    // measure policy from Box.d. The node follows the same updater order as case 0
                    // and is closed by composer.p(true) after the icon.
                    ComposeModifier padded = PaddingModifier.I(base, startPadding, 0.0f, endPadding, 0.0f, 10);
                    BoxMeasurePolicy measurePolicy = Box.d(UiNodeStatics.h, false);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentLocalMap locals = composer.l();
                    ComposeModifier materialized = ModifierUtils.K(composer, padded);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.Z();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.j0();
                    }

                    ComposerUpdater.d(UiNodeStatics.w, composer, measurePolicy);
                    ComposerUpdater.d(UiNodeStatics.v, composer, locals);
                    Integer compositeKey = hashCode;
                    ComposerUpdater.d(UiNodeStatics.x, composer, compositeKey);
                    ComposerUpdater.c(composer);
                    ComposerUpdater.d(UiNodeStatics.u, composer, materialized);
                    // The icon's modifier clips to a circle and adds a click that runs a
                    // ClearTextLambda on state. That lambda is rebuilt whenever composer.f(state)
                    // reports a change.
                    ComposeModifier clipped = ModifierUtils.s(base, circle);
                    boolean stateChanged = composer.f(state);
                    Object onClick = composer.K();
                    if(stateChanged || onClick == empty) {
                        ClearTextLambda clearAction = new ClearTextLambda(14);
                        onClick = clearAction;
                        clearAction.e = state;
                        VarHandle.storeStoreFence();
                        composer.g0(onClick);
                    }

                    ComposeModifier clickable = Clickable.n(clipped, false, null, null, null, (Action)onClick, 15);
                    ImageVector icon = MutableStateAndIcon.a;
                    // The icon is built on the first use only, stored in MutableStateAndIcon.a and reused by every
                    // later pass.
                    if(icon == null) {
                        // Builds the cached clear icon: filled circle, outlined ring and a cross.
                        ImageVectorBuilder builder = new ImageVectorBuilder("SearchCleanup", 18.199984f, 18.199984f, 68.0f, 68.0f, 0L, 0, false, 224);
                        long baseColor = Color.c;
                        SolidColor circleFill = new SolidColor(baseColor);
                        int pathFillType = PathFillType.a;
                        ArrayList circlePath = new ArrayList<>(32);
                        // The four curves approximate a circle centred at 34,34 with radius 32,
                        // reaching 2 and 66 on each axis inside a 68-unit square.
                        circlePath.add(new PathMoveTo(34.0f, 66.0f));
                        circlePath.add(new PathCurveTo(51.6731f, 66.0f, 66.0f, 51.6731f, 66.0f, 34.0f));
                        circlePath.add(new PathCurveTo(66.0f, 16.3269f, 51.6731f, 2.0f, 34.0f, 2.0f));
                        circlePath.add(new PathCurveTo(16.3269f, 2.0f, 2.0f, 16.3269f, 2.0f, 34.0f));
                        circlePath.add(new PathCurveTo(2.0f, 51.6731f, 16.3269f, 66.0f, 34.0f, 66.0f));
                        PathClose close = PathClose.c;
                        circlePath.add(close);
                        ImageVectorBuilder.c(builder, circlePath, 0, circleFill, 0.06f, null, 1.0f, 14336);
                        SolidColor ringFill = new SolidColor(Color.f);
                        SolidColor ringStroke = new SolidColor(Color.b);
                        ArrayList ringPath = new ArrayList<>(32);
                        // This is the same shape with radius 33, reaching 1 and 67. It is added
                        // after the disc, so it draws on top of it.
                        ringPath.add(new PathMoveTo(34.0f, 67.0f));
                        ringPath.add(new PathCurveTo(52.2254f, 67.0f, 67.0f, 52.2254f, 67.0f, 34.0f));
                        ringPath.add(new PathCurveTo(67.0f, 15.7746f, 52.2254f, 1.0f, 34.0f, 1.0f));
                        ringPath.add(new PathCurveTo(15.7746f, 1.0f, 1.0f, 15.7746f, 1.0f, 34.0f));
                        ringPath.add(new PathCurveTo(1.0f, 52.2254f, 15.7746f, 67.0f, 34.0f, 67.0f));
                        ringPath.add(close);
                        ImageVectorBuilder.c(builder, ringPath, 0, ringFill, 1.0f, ringStroke, 0.1f, 14336);
                        SolidColor crossFill = new SolidColor(baseColor);
                        // The cross is built through PathBuilder into its command list e and
                        // closed with the shared PathClose. It is added with fill type 1, while
                        // both circles use 0.
                        PathBuilder crossPath = new PathBuilder(29);
                        ArrayList crossCommands = (ArrayList)crossPath.e;
                        crossCommands.add(new PathMoveTo(44.6066f, 27.8492f));
                        crossPath.j(45.7782f, 26.6777f, 45.7782f, 24.7782f, 44.6066f, 23.6066f);
                        crossPath.j(43.435f, 22.435f, 41.5355f, 22.435f, 40.364f, 23.6066f);
                        crossPath.s(34.0f, 29.9706f);
                        crossPath.s(27.636f, 23.6066f);
                        crossPath.j(26.4645f, 22.435f, 24.565f, 22.435f, 23.3934f, 23.6066f);
                        crossPath.j(22.2218f, 24.7782f, 22.2218f, 26.6777f, 23.3934f, 27.8492f);
                        crossPath.s(29.7574f, 34.2132f);
                        crossPath.s(23.3934f, 40.5772f);
                        crossPath.j(22.2218f, 41.7487f, 22.2218f, 43.6482f, 23.3934f, 44.8198f);
                        crossPath.j(24.565f, 45.9914f, 26.4645f, 45.9914f, 27.636f, 44.8198f);
                        crossPath.s(34.0f, 38.4558f);
                        crossPath.s(40.364f, 44.8198f);
                        crossPath.j(41.5355f, 45.9914f, 43.435f, 45.9914f, 44.6066f, 44.8198f);
                        crossPath.j(45.7782f, 43.6482f, 45.7782f, 41.7487f, 44.6066f, 40.5772f);
                        crossPath.s(38.2426f, 34.2132f);
                        crossPath.s(44.6066f, 27.8492f);
                        crossCommands.add(close);
                        ImageVectorBuilder.c(builder, crossCommands, 1, crossFill, 0.3f, null, 1.0f, 14336);
                        icon = builder.e();
                        MutableStateAndIcon.a = icon;
                    }

                    // The icon is tinted with color U from MiuixColors and given the content
                    // description shown.
                    Icon.a(icon, "Search Cleanup", clickable, ((Color)((MiuixColors)composer.j(LocalColors.a)).U.getValue()).a, composer, 48, 0);
                    composer.p(true);
                }
                else {
                    composer.Q();
                }

                return unit;
            }
            case 11: {
                TextSelectionManager manager = (TextSelectionManager)this.captured;
                ComposeModifier modifier = (ComposeModifier)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                ((Integer)arg3).getClass();
                composer.W(-1914520728);
                Density density = (Density)composer.j(LocalDensity.h);
                // Three slots are read in a fixed order on each pass: the size state, the position
                // lambda, then the draw lambda. Moving or skipping one would pair the later reads
                // with the wrong cached value.
                Object sizeHolder = composer.K();
                // The size state starts at a boxed IntSize of 0 and is created only once; both
                // lambdas below share it.
                if(sizeHolder == empty) {
                    sizeHolder = MutableStateAndIcon.H(IntSizeBoxing.a(0L));
                    composer.g0(sizeHolder);
                }

                MutableBooleanState size = (MutableBooleanState)sizeHolder;
                boolean managerChanged = composer.h(manager);
                Object positionHolder = composer.K();
                // The position lambda is rebuilt when composer.h(manager) reports a change, and
                // the draw lambda is rebuilt when density changes. Each replacement is stored in
                // the slot that was just read.
                if(managerChanged || positionHolder == empty) {
                    SelectionMagnifierPosition position = new SelectionMagnifierPosition(29);
                    positionHolder = position;
                    position.e = manager;
                    position.f = size;
                    VarHandle.storeStoreFence();
                    composer.g0(positionHolder);
                }

                Action onPosition = (Action)positionHolder;
                boolean densityChanged = composer.f(density);
                Object drawHolder = composer.K();
                if(densityChanged || drawHolder == empty) {
                    MagnifierDrawLambda draw = new MagnifierDrawLambda(0);
                    drawHolder = draw;
                    draw.e = density;
                    draw.f = size;
                    VarHandle.storeStoreFence();
                    composer.g0(drawHolder);
                }

                Function1 onDraw = (Function1)drawHolder;
                SemanticsKey magnifierKey = MagnifierSemantics.a;
                // MagnifierElement(5) joins both lambdas and is chained onto the incoming modifier
                // by ModifierUtils.u. The group opened with composer.W closes before the result is
                // returned.
                MagnifierElement magnifier = new MagnifierElement(5);
                magnifier.e = onPosition;
                magnifier.f = onDraw;
                VarHandle.storeStoreFence();
                ComposeModifier result = ModifierUtils.u(modifier, magnifier);
                composer.p(false);
                return result;
            }
            case 12: {
                CancellationTarget target = (CancellationTarget)this.captured;
                Throwable cause = (Throwable)arg1;
                // Calls target.b() whatever the cause.
                target.b();
                return unit;
            }
            case 13: {
                TagManager manager = (TagManager)this.captured;
                ColumnScopeInstance scope = (ColumnScopeInstance)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                scope.getClass();
                if(composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Each of the four rows remembers an action bound by name to a TagManager
                    // method: createTag, showHomeTabLayout, requestImport or requestExport. An
                    // action is rebuilt only when composer.h(manager) reports a change, and it is
                    // stored before it is used.
                    boolean createChanged = composer.h(manager);
                    Object createAction = composer.K();
                    if(createChanged || createAction == empty) {
                        UiCommandTask uiCommandTask = new UiCommandTask(0, manager, TagManager.class, "createTag", "createTag()V", 0, 0, 19);
                        composer.g0(uiCommandTask);
                        createAction = uiCommandTask;
                    }

                    // Only the second row passes true for ToggleRow's boolean, with flags 390 and
                    // 0; the other three pass false with 6 and 4.
                    manager.ToggleRow("\u65B0\u5EFA\u6807\u7B7E", 0x7F070057, false, (Action)(KFunction)createAction, composer, 6, 4);
                    boolean layoutChanged = composer.h(manager);
                    Object layoutAction = composer.K();
                    if(layoutChanged || layoutAction == empty) {
                        UiCommandTask uiCommandTask = new UiCommandTask(0, manager, TagManager.class, "showHomeTabLayout", "showHomeTabLayout()V", 0, 0, 20);
                        composer.g0(uiCommandTask);
                        layoutAction = uiCommandTask;
                    }

                    manager.ToggleRow("\u9996\u9875\u6807\u7B7E\u6392\u5E8F\u4E0E\u9690\u85CF", 0x7F070079, true, (Action)(KFunction)layoutAction, composer, 390, 0);
                    boolean importChanged = composer.h(manager);
                    Object importAction = composer.K();
                    if(importChanged || importAction == empty) {
                        UiCommandTask uiCommandTask = new UiCommandTask(0, manager, TagManager.class, "requestImport", "requestImport()V", 0, 0, 21);
                        composer.g0(uiCommandTask);
                        importAction = uiCommandTask;
                    }

                    manager.ToggleRow("\u5BFC\u5165\u6807\u7B7E", 0x7F07006C, false, (Action)(KFunction)importAction, composer, 6, 4);
                    boolean exportChanged = composer.h(manager);
                    Object exportAction = composer.K();
                    if(exportChanged || exportAction == empty) {
                        UiCommandTask uiCommandTask1 = new UiCommandTask(0, manager, TagManager.class, "requestExport", "requestExport()V", 0, 0, 22);
                        composer.g0(uiCommandTask1);
                        exportAction = uiCommandTask1;
                    }

                    manager.ToggleRow("\u5BFC\u51FA\u6240\u6709\u81EA\u5B9A\u4E49\u6807\u7B7E", 0x7F070067, false, (Action)(KFunction)exportAction, composer, 6, 4);
                }
                else {
                    composer.Q();
                }

                return unit;
            }
            case 14: {
                RuntimeException error = (RuntimeException)this.captured;
                ColumnScopeInstance scope = (ColumnScopeInstance)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                scope.getClass();
                if(composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // The message joins a fixed prefix, TagManager.describeError(error) and a
                    // fixed suffix through ConcatHelper.k, and is handed to UiNodeStatics.K.d with
                    // true.
                    UiNodeStatics.K.d(ConcatHelper.k("\u65E0\u6CD5\u5B89\u5168\u8BFB\u53D6\u6807\u7B7E\u914D\u7F6E\uff1a", TagManager.describeError(error), "\n\u914D\u7F6E\u672A\u88AB\u6E05\u7A7A\uff0C\u4E5F\u672A\u6309\u7A7A\u6807\u7B7E\u6267\u884C\u3002\u8BF7\u4FDD\u7559\u539F\u914D\u7F6E\u5E76\u68C0\u67E5\u6570\u636E\u3002"), true, composer, 432, 0);
                }
                else {
                    composer.Q();
                }

                return unit;
            }
            default: {
                // captured must be a TextFieldSelectionManager here; the TextSelectionManager that
                // case 11 takes would fail at this cast.
                TextFieldSelectionManager manager = (TextFieldSelectionManager)this.captured;
                ComposeModifier modifier = (ComposeModifier)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                ((Integer)arg3).getClass();
                // This has the same structure as case 11, but with a different group key and with
                // TextFieldMagnifierPosition(5) and MagnifierDrawLambda(2) as the callbacks.
                composer.W(1980580247);
                Density density = (Density)composer.j(LocalDensity.h);
                Object sizeHolder = composer.K();
                if(sizeHolder == empty) {
                    sizeHolder = MutableStateAndIcon.H(IntSizeBoxing.a(0L));
                    composer.g0(sizeHolder);
                }

                MutableBooleanState size = (MutableBooleanState)sizeHolder;
                boolean managerChanged = composer.h(manager);
                Object positionHolder = composer.K();
                if(managerChanged || positionHolder == empty) {
                    TextFieldMagnifierPosition position = new TextFieldMagnifierPosition(5);
                    positionHolder = position;
                    position.e = manager;
                    position.f = size;
                    VarHandle.storeStoreFence();
                    composer.g0(positionHolder);
                }

                Action onPosition = (Action)positionHolder;
                boolean densityChanged = composer.f(density);
                Object drawHolder = composer.K();
                if(densityChanged || drawHolder == empty) {
                    MagnifierDrawLambda draw = new MagnifierDrawLambda(2);
                    drawHolder = draw;
                    draw.e = density;
                    draw.f = size;
                    VarHandle.storeStoreFence();
                    composer.g0(drawHolder);
                }

                Function1 onDraw = (Function1)drawHolder;
                SemanticsKey magnifierKey = MagnifierSemantics.a;
                MagnifierElement magnifier = new MagnifierElement(5);
                magnifier.e = onPosition;
                magnifier.f = onDraw;
                VarHandle.storeStoreFence();
                ComposeModifier result = ModifierUtils.u(modifier, magnifier);
                // Closes the group opened with composer.W before the chained modifier is returned.
                composer.p(false);
                return result;
            }
        }
    }
}
