/*
 * Implements one three-argument callback whose behaviour is chosen by the variant number given at
 * construction. The four untyped fields hold the captured inputs, and each variant casts them back
 * to its own types. Each call gets a receiver or scope, a composer and an Integer flag word. The
 * composer's remembered-value slots build state and callbacks once and rebuild them only when the
 * values they capture report a change. Variant 0 sets up a subcomposed layout with optional
 * prefetching driven by a per-view frame driver, variants 1 to 6 emit dialog content with text,
 * rows and buttons, and the default variant returns a modifier extended by a handle lambda.
 */
package unnamed;

import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A caller picks a variant at construction and fills first to fourth with the objects that variant
 * expects. invoke casts them without checks, so a mismatch shows up as a ClassCastException during
 * invoke. The same field means different things per variant: first is a ModelStore in variant 0, a
 * TagManager in variants 1, 4 and 5, a String in variant 3 and a HandleColors in the default
 * variant.
 */
public final class SortHideDialogAction implements Function3 {
    /**
     * The captured values are plain public Object fields that invoke reads on every call, so each
     * must keep the type its variant casts to for as long as the instance is used.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Selects the switch branch in invoke. The values 0 to 6 have their own cases, and any other
     * value, including a negative one, runs the default modifier branch.
     */
    public final int variant;

    /**
     * Leaves all four captured fields null. They must be assigned before the first invoke, because
     * every branch casts them and most dereference them.
     */
    public SortHideDialogAction(int i) {
        variant = i;
    }

    /**
     * Every branch casts o2 to Integer, so a null or non-Integer third argument fails. Variants 0
     * to 6 return UnitValue.INSTANCE, while the default branch returns a Modifier, so only that
     * variant's callers get a value worth using.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        // Used by variant 1 (its column and every row) and by variants 4 and 5, which pass it to
        // createNode when the composer is inserting and call useNode otherwise.
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        // Only variant 2 reads i. It is the bit ORed into the flag word when the composer reports
        // that the scope argument changed.
        int i = 4;
        // Starting modifier for the hand-built nodes and the semantics modifiers. In the default
        // branch it is also the result when no handle is built, because it is replaced only on the
        // handle path.
        Modifier baseModifier = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        // Sentinel that rememberedValue returns for a slot with nothing stored yet. Every remember
        // block below compares against it by identity to decide whether this is the first
        // creation.
        EmptyMarker empty = Composers.EMPTY;
        switch (variant) {
            case 0:
                {
                    // Variant 0 captures four things. The first is a ModelStore that may be null,
                    // and null turns prefetching off. The others are the layout modifier, a
                    // factory for the measure policy, and a state object handed to the item
                    // factory.
                    ModelStore modelStore = (ModelStore) this.first;
                    Modifier modifier = (Modifier) this.second;
                    MeasurePolicyFactory measurePolicyFactory = (MeasurePolicyFactory) this.third;
                    MutableBooleanState itemProviderState = (MutableBooleanState) this.fourth;
                    LayoutScope layoutScope = (LayoutScope) o;
                    ComposeComposer composer = (ComposeComposer) o1;
                    ((Integer) o2).getClass();
                    // Created once per composition position and not keyed. The EntryHolder pairs
                    // the layout scope with a StateRecord wrapping itemProviderState and gets a
                    // fresh Cache, so later changes to layoutScope or itemProviderState do not
                    // rebuild it.
                    Object rememberedHolder = composer.rememberedValue();
                    if (rememberedHolder == empty) {
                        StateRecord stateRecord = new StateRecord(10);
                        stateRecord.first = itemProviderState;
                        // The store-store fence keeps the field writes on stateRecord ordered
                        // before the later stores that publish it through the holder and the
                        // composer. The same fence comes before each updateRememberedValue of a
                        // freshly filled object below.
                        VarHandle.storeStoreFence();
                        EntryHolder holder = new EntryHolder();
                        rememberedHolder = holder;
                        holder.stateHolder = layoutScope;
                        holder.itemFactory = stateRecord;
                        long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
                        holder.lambdaCache = new Cache();
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    EntryHolder entryHolder = (EntryHolder) rememberedHolder;
                    // Also created only once. The SubcomposeState is built from a ReusePolicy that
                    // references the remembered entryHolder and holds a new IntMap, so it stays
                    // tied to the first EntryHolder made at this position.
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        ReusePolicy reusePolicy = new ReusePolicy(19);
                        reusePolicy.first = entryHolder;
                        IntMap emptyMap = IntMaps.EMPTY;
                        reusePolicy.second = new IntMap();
                        VarHandle.storeStoreFence();
                        rememberedState = new SubcomposeState(reusePolicy);
                        composer.updateRememberedValue(rememberedState);
                    }
                    SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                    // Prefetch setup runs only when modelStore is non-null. The else branch opens
                    // and closes an empty group under a different key, so both paths leave exactly
                    // one group here.
                    if (modelStore != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        // When Build.FINGERPRINT equals "robolectric", a remembered
                        // FakeFrameDispatcher is used and the View, Display and Choreographer are
                        // never touched. The null check lets equals run only on a real
                        // fingerprint.
                        String fingerprint = Build.FINGERPRINT;
                        FrameDispatcher dispatcher;
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object fakeDispatcher = composer.rememberedValue();
                            if (fakeDispatcher == empty) {
                                fakeDispatcher = new FakeFrameDispatcher();
                                composer.updateRememberedValue(fakeDispatcher);
                            }
                            dispatcher = (FakeFrameDispatcher) fakeDispatcher;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            // The host View comes from a composition local. changed(view) is
                            // evaluated before the slot is read, so supplying a different view
                            // repeats the tag lookup for that view.
                            View view = (View) composer.consume(ViewLocals.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object cachedDispatcher = composer.rememberedValue();
                            if (viewChanged || cachedDispatcher == empty) {
                                // Reuse the dispatcher already attached to this view, if any
                                Object tag = view.getTag(2131230799);
                                FrameDispatcher existing;
                                // A missing tag, or a tag holding anything that is not a
                                // FrameDispatcher, counts as absent. A new driver is then built
                                // and stored over it.
                                if (tag instanceof FrameDispatcher) {
                                    existing = (FrameDispatcher) tag;
                                } else {
                                    existing = null;
                                }
                                if (existing == null) {
                                    FrameDriver frameDriver = new FrameDriver();
                                    cachedDispatcher = frameDriver;
                                    frameDriver.view = view;
                                    // Pending tasks sit in a priority queue ordered by
                                    // TaskComparator(0), with the standard initial capacity of 11.
                                    TaskComparator comparator = new TaskComparator(0);
                                    frameDriver.tasks = new PriorityQueue<>(11, comparator);
                                    frameDriver.choreographer = Choreographer.getInstance();
                                    frameDriver.frameCallback = new FrameCallbackHolder();
                                    // frameIntervalNanos is static. Only the first driver created
                                    // while it is still 0 computes it, and every later driver
                                    // shares that value whatever display its view is on. For
                                    // example, a 60 Hz display gives 1e9 / 60, about 16,666,667
                                    // ns, and 120 Hz gives about 8,333,333 ns.
                                    if (FrameDriver.frameIntervalNanos == 0L) {
                                        Display display = view.getDisplay();
                                        float refreshRate;
                                        // Fall back to 60 Hz when the rate is unknown or below 30 Hz
                                        if (view.isInEditMode() || display == null
                                                || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                                            refreshRate = 60.0F;
                                        }
                                        FrameDriver.frameIntervalNanos = (long) (1E09F / refreshRate);
                                    }
                                    // The driver itself listens for attach and detach. attached is
                                    // set here only for a view that is already in a window,
                                    // because the listener does not receive an attach that
                                    // happened before it was added.
                                    view.addOnAttachStateChangeListener(frameDriver);
                                    if (view.isAttachedToWindow()) {
                                        frameDriver.attached = true;
                                    }
                                    VarHandle.storeStoreFence();
                                    // Storing the driver under the view tag lets later lookups for
                                    // the same view find it and share one driver, instead of each
                                    // creating a new driver and listener.
                                    view.setTag(2131230799, cachedDispatcher);
                                } else {
                                    cachedDispatcher = existing;
                                }
                                // The chosen dispatcher, whether reused or new, is remembered, so
                                // the tag lookup runs again only when the view changes.
                                composer.updateRememberedValue(cachedDispatcher);
                            }
                            dispatcher = (FrameDispatcher) cachedDispatcher;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        Object[] keys = {modelStore, entryHolder, subcomposeState, dispatcher};
                        // The non-short-circuit | makes all four change checks run even after one
                        // of them reports true. Any change, or an empty slot, builds a new
                        // PrefetchLambda holding the current four objects.
                        boolean changed = composer.changed(modelStore) | composer.changedInstance(entryHolder)
                                | composer.changedInstance(subcomposeState) | composer.changedInstance(dispatcher);
                        Object effectBody = composer.rememberedValue();
                        if (changed || effectBody == empty) {
                            PrefetchLambda prefetchLambda = new PrefetchLambda(5);
                            effectBody = prefetchLambda;
                            prefetchLambda.first = modelStore;
                            prefetchLambda.second = entryHolder;
                            prefetchLambda.third = subcomposeState;
                            prefetchLambda.fourth = dispatcher;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(effectBody);
                        }
                        FloatMapper onEffect = (FloatMapper) effectBody;
                        // The copy has length 4. The key count is compared first and then each
                        // key, so the EffectBlock is replaced on first composition or whenever
                        // modelStore, entryHolder, subcomposeState or dispatcher differs from the
                        // previous pass.
                        Object[] keyCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = composer.changedInt(keyCopy.length);
                        for (Object key : keyCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            // The new EffectBlock wraps the remembered PrefetchLambda as its body.
                            // If no key changed, the stored block and its body are kept.
                            composer.updateRememberedValue(new EffectBlock(onEffect));
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endGroup(false);
                    }
                    int memoId = MemoIds.ID;
                    // With prefetching on, a PrefetchElement carrying modelStore is appended to
                    // the caller's modifier. If then returns null, the original modifier is kept
                    // unchanged.
                    if (modelStore != null) {
                        PrefetchElement element = new PrefetchElement();
                        element.prefetchState = modelStore;
                        VarHandle.storeStoreFence();
                        Modifier combined = modifier.then(element);
                        if (combined != null) {
                            modifier = combined;
                        }
                    }
                    // The measure policy lambda captures entryHolder and measurePolicyFactory and
                    // is rebuilt when either changes. It is then passed to the subcompose layout
                    // together with subcomposeState and the final modifier.
                    boolean policyChanged = composer.changed(entryHolder) | composer.changed(measurePolicyFactory);
                    Object measurePolicy = composer.rememberedValue();
                    if (policyChanged || measurePolicy == empty) {
                        MeasureLambda measureLambda = new MeasureLambda(14);
                        measurePolicy = measureLambda;
                        measureLambda.first = entryHolder;
                        measureLambda.second = measurePolicyFactory;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(measurePolicy);
                    }
                    SubcomposeLayoutHelper.layout(subcomposeState, modifier, (Function2) measurePolicy, composer, 8);
                    return unit;
                }
            case 1:
                {
                    NodeSetter setModifier = UiKit.SET_MODIFIER;
                    NodeSetter setKeyHash = UiKit.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocals = UiKit.SET_COMPOSITION_LOCALS;
                    NodeSetter setMeasurePolicy = UiKit.SET_MEASURE_POLICY;
                    // Variant 1 captures the TagManager and two SortedTagList holders whose value
                    // fields seed the initial order and visible values. It also captures a map
                    // from key to display label.
                    TagManager dialog = (TagManager) this.first;
                    SortedTagList orderRef = (SortedTagList) this.second;
                    SortedTagList visibleRef = (SortedTagList) this.third;
                    LinkedHashMap labels = (LinkedHashMap) this.fourth;
                    ObjectReceiver receiver = (ObjectReceiver) o;
                    ComposeComposer composer = (ComposeComposer) o1;
                    int flags = (Integer) o2;
                    UiKit uiKit = UiKit.INSTANCE;
                    receiver.getClass();
                    // (flags & 0x11) != 16 is false only when bit 0x10 is set and bit 0x1 is
                    // clear. For example, flags 16 gives false, while 0 or 17 give true. When
                    // shouldExecute declines, skipToGroupEnd skips the whole body.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Four states are remembered once and never re-keyed: the order list, the
                        // visible value, a saving flag starting at false, and an error message
                        // starting empty. Later changes to orderRef or visibleRef therefore do not
                        // reset content that is already shown.
                        Object rememberedOrder = composer.rememberedValue();
                        if (rememberedOrder == empty) {
                            rememberedOrder = MutableStateAndIcon.H(orderRef.value);
                            composer.updateRememberedValue(rememberedOrder);
                        }
                        MutableBooleanState orderState = (MutableBooleanState) rememberedOrder;
                        Object rememberedVisible = composer.rememberedValue();
                        if (rememberedVisible == empty) {
                            rememberedVisible = MutableStateAndIcon.H(visibleRef.value);
                            composer.updateRememberedValue(rememberedVisible);
                        }
                        MutableBooleanState visibleState = (MutableBooleanState) rememberedVisible;
                        Object rememberedSaving = composer.rememberedValue();
                        if (rememberedSaving == empty) {
                            rememberedSaving = MutableStateAndIcon.H(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedSaving);
                        }
                        MutableBooleanState savingState = (MutableBooleanState) rememberedSaving;
                        Object rememberedError = composer.rememberedValue();
                        if (rememberedError == empty) {
                            rememberedError = MutableStateAndIcon.H("");
                            composer.updateRememberedValue(rememberedError);
                        }
                        ValueState errorState = (MutableBooleanState) rememberedError;
                        uiKit.text("\u52fe\u9009\u663e\u793a\uff0c\u53d6\u6d88\u52fe\u9009\u9690\u85cf\uff1b\u70b9\u51fb\u4fdd\u5b58\u540e\u751f\u6548\uff0c\u81f3\u5c11\u4fdd\u7559\u4e00\u9879\u3002\u4ec5\u8c03\u6574\u9996\u9875\u5e03\u5c40\u3002",
                                false, composer, 390, 2);
                        // A column node is emitted by hand. Its measure policy, composition
                        // locals, key hash and materialized modifier are set on a node that is
                        // created when inserting and reused otherwise. The node is closed by
                        // endGroup(true) after the loop.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ComposeKit.TOP, UiKit.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, baseModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, locals);
                        Updater.set(setKeyHash, composer, hashCode);
                        Updater.syncKeyHash(composer);
                        Updater.set(setModifier, composer, materialized);
                        composer.startReplaceGroup(664003657);
                        // Rows follow the current list in orderState. index counts positions so
                        // that the move buttons can be enabled per row.
                        Iterator iterator = ((List) orderState.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Guards the position counter against int overflow, which would make
                            // index negative once the list has more than Integer.MAX_VALUE
                            // elements.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String key = (String) next;
                            // The movable group is keyed by the entry string, so rows are
                            // identified by their key rather than by their position in the list.
                            composer.startMovableGroup(-171836733, key);
                            // A key with no entry in labels shows the raw key string as its label.
                            String label = (String) labels.get(key);
                            if (label == null) {
                                label = key;
                            }
                            FillModifier fillWidth = FillModifiers.FILL_WIDTH;
                            VerticalAlignment centerVertically = UiKit.CENTER_VERTICALLY;
                            RowPolicy rowPolicy = RowLayout.measurePolicy(ComposeKit.START, centerVertically, composer, 48);
                            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifiers.materialize(composer, fillWidth);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, rowPolicy);
                            Updater.set(setLocals, composer, rowLocals);
                            Updater.set(setKeyHash, composer, rowHashCode);
                            Updater.syncKeyHash(composer);
                            Updater.set(setModifier, composer, rowModifier);
                            // The checkbox item takes weight 1 with fill, so it spreads across the
                            // row space the two move buttons after it leave free.
                            FillElement weight = new FillElement(1.0F, true);
                            // While a save is in progress, the checkbox item is disabled. The same
                            // saving flag gates the move buttons and the primary button below.
                            boolean enabled = !TagManager.unboxBoolean(savingState);
                            DialogLambda content = new DialogLambda(2);
                            content.first = key;
                            content.second = visibleState;
                            content.third = savingState;
                            VarHandle.storeStoreFence();
                            ComposableLambda checkbox = ComposeKit.composableLambda(312328958, content, composer);
                            // The toggle action is rebuilt only when key or dialog changes. It
                            // also captures visibleState, orderState and errorState, which are
                            // remembered once and so stay the same objects.
                            boolean toggleChanged = composer.changed(key) | composer.changedInstance(dialog);
                            Object rememberedToggle = composer.rememberedValue();
                            if (toggleChanged || rememberedToggle == empty) {
                                StateAction toggle = new StateAction(2);
                                rememberedToggle = toggle;
                                toggle.first = key;
                                toggle.second = dialog;
                                toggle.third = visibleState;
                                toggle.fourth = orderState;
                                toggle.fifth = errorState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedToggle);
                            }
                            CheckboxItem.render(weight, label, null, null, null, null, checkbox, null, (Action) rememberedToggle, enabled, composer, 1572864, 23996);
                            // The move actions are keyed on key alone and do not capture index, so
                            // a row keeps the same action objects after it changes position.
                            boolean keyChanged = composer.changed(key);
                            Object rememberedUp = composer.rememberedValue();
                            if (keyChanged || rememberedUp == empty) {
                                MoveAction moveUpAction = new MoveAction(0);
                                rememberedUp = moveUpAction;
                                moveUpAction.key = key;
                                moveUpAction.orderState = orderState;
                                moveUpAction.savingState = savingState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedUp);
                            }
                            Action moveUp = (Action) rememberedUp;
                            // Example: for the order [a, b, c], up is disabled at index 0 and down
                            // at index 2, which is lastIndex. With a single key, both buttons are
                            // disabled, and during a save all of them are.
                            boolean canMoveUp = !(Boolean) savingState.getValue() && index > 0;
                            // The semantics label for the button is rebuilt when the row label
                            // changes and is applied through a semantics modifier on the empty
                            // base modifier.
                            boolean labelChanged = composer.changed(label);
                            Object rememberedUpLabel = composer.rememberedValue();
                            if (labelChanged || rememberedUpLabel == empty) {
                                SemanticsLabel upLabel = new SemanticsLabel(4);
                                rememberedUpLabel = upLabel;
                                upLabel.first = label;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedUpLabel);
                            }
                            uiKit.button("\u4e0a\u79fb", moveUp, canMoveUp, false, Semantics.semantics(baseModifier, false, (FloatMapper) rememberedUpLabel), composer, 196614, 8);
                            boolean keyChangedDown = composer.changed(key);
                            Object rememberedDown = composer.rememberedValue();
                            if (keyChangedDown || rememberedDown == empty) {
                                MoveAction moveDownAction = new MoveAction(1);
                                rememberedDown = moveDownAction;
                                moveDownAction.key = key;
                                moveDownAction.orderState = orderState;
                                moveDownAction.savingState = savingState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedDown);
                            }
                            Action moveDown = (Action) rememberedDown;
                            boolean canMoveDown = !(Boolean) savingState.getValue() && index < CollectionUtils.lastIndex((List) orderState.getValue());
                            boolean labelChangedDown = composer.changed(label);
                            Object rememberedDownLabel = composer.rememberedValue();
                            if (labelChangedDown || rememberedDownLabel == empty) {
                                SemanticsLabel downLabel = new SemanticsLabel(5);
                                rememberedDownLabel = downLabel;
                                downLabel.first = label;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedDownLabel);
                            }
                            uiKit.button("\u4e0b\u79fb", moveDown, canMoveDown, false, Semantics.semantics(baseModifier, false, (FloatMapper) rememberedDownLabel), composer, 196614, 8);
                            // Closes the row node (true) and then the movable group, after which
                            // index advances for the next key.
                            composer.endGroup(true);
                            composer.endGroup(false);
                            index = nextIndex;
                        }
                        // Closes the replace group around the loop and then the column node. The
                        // error text and primary button below are emitted after the column is
                        // closed.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // The error message is shown only when errorState holds a non-empty
                        // string. Both branches open a group under different keys, and the shared
                        // endGroup below closes either one.
                        if (((String) errorState.getValue()).length() > 0) {
                            composer.startReplaceGroup(1695221751);
                            uiKit.text((String) errorState.getValue(), true, composer, 432, 0);
                        } else {
                            composer.startReplaceGroup(1012291717);
                        }
                        composer.endGroup(false);
                        // The save action is keyed only on the dialog instance and captures all
                        // four remembered states.
                        boolean dialogChanged = composer.changedInstance(dialog);
                        Object rememberedSave = composer.rememberedValue();
                        if (dialogChanged || rememberedSave == empty) {
                            StateAction saveAction = new StateAction(3);
                            rememberedSave = saveAction;
                            saveAction.second = dialog;
                            saveAction.third = savingState;
                            saveAction.fourth = orderState;
                            saveAction.first = visibleState;
                            saveAction.fifth = errorState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSave);
                        }
                        Action save = (Action) rememberedSave;
                        boolean dialogChangedDismiss = composer.changedInstance(dialog);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (dialogChangedDismiss || rememberedDismiss == empty) {
                            // Bound reference to TagManager.dismiss on this dialog, rebuilt only
                            // when the dialog instance changes. It is passed to primaryButton next
                            // to the save action.
                            rememberedDismiss = new UiCommandTask(0, dialog, TagManager.class, "dismiss", "dismiss()V", 0, 0, 18);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        uiKit.primaryButton("\u4fdd\u5b58", save, (Action) (CallableFunction) rememberedDismiss, !TagManager.unboxBoolean(savingState), composer, 24582, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Variant 2 captures a label provider, an ItemConfig, a content lambda and a
                    // click action. The scope argument is passed on to the label renderer.
                    Function2 labelProvider = (Function2) this.first;
                    ItemConfig config = (ItemConfig) this.second;
                    Function3 content = (Function3) this.third;
                    Action onClick = (Action) this.fourth;
                    ItemScope scope = (ItemScope) o;
                    ComposeComposer composer = (ComposeComposer) o1;
                    int flags = (Integer) o2;
                    // When the mask 6 bits are clear, the composer is asked about scope: a changed
                    // scope sets 4 (from i), and an unchanged one sets 2. For example, flags 0
                    // with a changed scope becomes 4, and 4 & 0x13 = 0, which is not 18, so the
                    // body runs.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : i;
                    }
                    // With flags 0x12 (scope unchanged, bit 0x10 set, bit 0x1 clear), 0x12 & 0x13
                    // equals 18, so the second argument is false.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The label comes from invoking labelProvider with the composer and 0. A
                        // blank result is reported through Preconditions.fail with the message
                        // shown.
                        String label = (String) labelProvider.invoke(composer, 0);
                        if (StringUtils.isBlank(label)) {
                            Preconditions.fail("Label must not be blank");
                        }
                        // config.getClass() throws NullPointerException when config is null.
                        config.getClass();
                        // Shifting left by 9 and masking with 0x1c00 moves flag bits 2 to 4 into
                        // bits 11 to 13. For example, flags 4 becomes 0x800 and flags 2 becomes
                        // 0x400.
                        ComposeKit.LABEL.render(label, Boolean.TRUE, scope, content, onClick, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Variant 3 captures the confirm button text, an AppListView, a confirm
                    // Runnable and the title string.
                    String confirmText = (String) this.first;
                    AppListView holder = (AppListView) this.second;
                    Runnable onConfirm = (Runnable) this.third;
                    String title = (String) this.fourth;
                    ObjectReceiver receiver = (ObjectReceiver) o;
                    ComposeComposer composer = (ComposeComposer) o1;
                    int flags = (Integer) o2;
                    receiver.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The title is wrapped in a MessageContent lambda and rendered by
                        // DialogTitle before the button.
                        MessageContent titleContent = new MessageContent(2);
                        titleContent.message = title;
                        VarHandle.storeStoreFence();
                        DialogTitle.render(null, ComposeKit.composableLambda(-153388815, titleContent, composer), composer, 48);
                        UiKit uiKit = UiKit.INSTANCE;
                        // The confirm action captures holder and onConfirm and is rebuilt when
                        // either instance changes.
                        boolean changed = composer.changedInstance(holder) | composer.changedInstance(onConfirm);
                        Object rememberedConfirm = composer.rememberedValue();
                        if (changed || rememberedConfirm == empty) {
                            ConfirmAction confirm = new ConfirmAction(20);
                            rememberedConfirm = confirm;
                            confirm.first = holder;
                            confirm.second = onConfirm;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedConfirm);
                        }
                        Action confirmAction = (Action) rememberedConfirm;
                        DialogStateHolder handle = holder.activity.miuix();
                        // getClass() throws NullPointerException when miuix() returns null. This
                        // happens before the handle is captured by the dismiss reference.
                        handle.getClass();
                        // The dismiss reference is bound to whatever handle
                        // holder.activity.miuix() returns on this pass and is rebuilt when a
                        // different handle is returned.
                        boolean handleChanged = composer.changedInstance(handle);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (handleChanged || rememberedDismiss == empty) {
                            rememberedDismiss = new MethodReference(0, handle, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 21);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        uiKit.primaryButton(confirmText, confirmAction, (Action) (CallableFunction) rememberedDismiss, false, composer, 24576, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Variant 4 captures the TagManager, a SelectionSet, the filtered list and a
                    // selected state. It emits a row, spaced 8 apart, holding two buttons of equal
                    // weight 1.
                    TagManager dialog = (TagManager) this.first;
                    SelectionSet selection = (SelectionSet) this.second;
                    List filtered = (List) this.third;
                    MutableBooleanState selectedState = (MutableBooleanState) this.fourth;
                    ColumnReceiver receiver = (ColumnReceiver) o;
                    ComposeComposer composer = (ComposeComposer) o1;
                    int flags = (Integer) o2;
                    receiver.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        RowPolicy rowPolicy = RowLayout.measurePolicy(ComposeKit.spacedBy(8.0F), UiKit.TOP, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, baseModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiKit.SET_MEASURE_POLICY, composer, rowPolicy);
                        Updater.set(UiKit.SET_COMPOSITION_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        Updater.set(UiKit.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        Updater.syncKeyHash(composer);
                        Updater.set(UiKit.SET_MODIFIER, composer, materialized);
                        UiKit uiKit = UiKit.INSTANCE;
                        // The select-all action is rebuilt when dialog, selection or filtered
                        // changes. selectedState is captured but not compared, so the instance
                        // captured first is kept until one of the other three changes.
                        boolean changed = composer.changedInstance(dialog) | composer.changedInstance(selection) | composer.changedInstance(filtered);
                        Object rememberedSelectAll = composer.rememberedValue();
                        if (changed || rememberedSelectAll == empty) {
                            SelectAllAction selectAll = new SelectAllAction(4);
                            rememberedSelectAll = selectAll;
                            selectAll.first = dialog;
                            selectAll.third = selection;
                            selectAll.fourth = filtered;
                            selectAll.second = selectedState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSelectAll);
                        }
                        uiKit.button("\u5168\u9009\u5f53\u524d\u7ed3\u679c", (Action) rememberedSelectAll, false, false, new FillElement(1.0F, true), composer,
                                196614, 12);
                        // The clear action is keyed on dialog and selection only and captures
                        // selectedState in the same way.
                        boolean clearChanged = composer.changedInstance(dialog) | composer.changedInstance(selection);
                        Object rememberedClear = composer.rememberedValue();
                        if (clearChanged || rememberedClear == empty) {
                            ClearSelectionAction clear = new ClearSelectionAction(9);
                            rememberedClear = clear;
                            clear.first = dialog;
                            clear.second = selection;
                            clear.third = selectedState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedClear);
                        }
                        uiKit.button("\u6e05\u7a7a\u9009\u62e9", (Action) rememberedClear, false, false, new FillElement(1.0F, true), composer, 196614, 12);
                        // Closes the row node opened above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Variant 5 captures the TagManager, a snapshot Runnable, a tab value and a
                    // group name. It emits a column with text and a series of ToggleRow entries,
                    // then a button outside the column.
                    TagManager dialog = (TagManager) this.first;
                    Runnable snapshot = (Runnable) this.second;
                    String tabValue = (String) this.third;
                    String groupName = (String) this.fourth;
                    ObjectReceiver receiver = (ObjectReceiver) o;
                    ComposeComposer composer = (ComposeComposer) o1;
                    int flags = (Integer) o2;
                    receiver.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ComposeKit.TOP, UiKit.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, baseModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiKit.SET_MEASURE_POLICY, composer, columnPolicy);
                        Updater.set(UiKit.SET_COMPOSITION_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        Updater.set(UiKit.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        Updater.syncKeyHash(composer);
                        Updater.set(UiKit.SET_MODIFIER, composer, materialized);
                        UiKit uiKit = UiKit.INSTANCE;
                        uiKit.text("\u6b64\u89c6\u56fe\u53ea\u7b5b\u9009\u64cd\u4f5c\u76ee\u6807\u3002\u5e94\u7528\u91c7\u7528\u6240\u5c5e\u6807\u7b7e\u6216\u672a\u5206\u7ec4\u9ed8\u8ba4\u89c4\u5219\u3002URL\u3001\u5feb\u6377\u65b9\u5f0f\u548c\u5bfc\u51fa\u8bfb\u53d6\u5b8c\u6574\u6210\u5458\uff0c\u4e0d\u53d7\u641c\u7d22\u3001\u7b5b\u9009\u3001\u6392\u5e8f\u6216\u9690\u85cf\u5f71\u54cd\u3002",
                                false, composer, 390, 2);
                        // DialogAction(3) captures dialog and snapshot and is rebuilt when either
                        // instance changes.
                        boolean exportChanged = composer.changedInstance(dialog) | composer.changedInstance(snapshot);
                        Object rememberedExport = composer.rememberedValue();
                        if (exportChanged || rememberedExport == empty) {
                            DialogAction export = new DialogAction(3);
                            rememberedExport = export;
                            export.first = dialog;
                            export.second = snapshot;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedExport);
                        }
                        dialog.ToggleRow("\u5bfc\u51fa\u5b8c\u6574\u6210\u5458\u5feb\u7167", 2131165287, false, (Action) rememberedExport, composer, 6, 4);
                        // UrlActionsSection receives the literal type "tab" with tabValue and sits
                        // between the export row and the FreezeUrlAction rows.
                        dialog.UrlActionsSection("tab", tabValue, composer, 6);
                        // FreezeUrlAction(1) and FreezeUrlAction(2) capture the same dialog,
                        // tabValue and groupName and are keyed on all three, so switching tab or
                        // group rebuilds both.
                        boolean freezeChanged = composer.changedInstance(dialog) | composer.changed(tabValue) | composer.changed(groupName);
                        Object rememberedFreeze = composer.rememberedValue();
                        if (freezeChanged || rememberedFreeze == empty) {
                            FreezeUrlAction freeze = new FreezeUrlAction(1);
                            rememberedFreeze = freeze;
                            freeze.manager = dialog;
                            freeze.typeOrTabId = tabValue;
                            freeze.idOrLabel = groupName;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedFreeze);
                        }
                        dialog.ToggleRow("\u6dfb\u52a0\u51bb\u7ed3\u5feb\u6377\u65b9\u5f0f", 2131165304, false, (Action) rememberedFreeze, composer, 6, 4);
                        boolean unfreezeChanged = composer.changedInstance(dialog) | composer.changed(tabValue) | composer.changed(groupName);
                        Object rememberedUnfreeze = composer.rememberedValue();
                        if (unfreezeChanged || rememberedUnfreeze == empty) {
                            FreezeUrlAction unfreeze = new FreezeUrlAction(2);
                            rememberedUnfreeze = unfreeze;
                            unfreeze.manager = dialog;
                            unfreeze.typeOrTabId = tabValue;
                            unfreeze.idOrLabel = groupName;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedUnfreeze);
                        }
                        dialog.ToggleRow("\u6dfb\u52a0\u89e3\u51bb\u5feb\u6377\u65b9\u5f0f", 2131165304, false, (Action) rememberedUnfreeze, composer, 6, 4);
                        // The three MenuAction entries, variants 1, 2 and 3, capture only the
                        // dialog and are keyed on its instance alone.
                        boolean sortChanged = composer.changedInstance(dialog);
                        Object rememberedSort = composer.rememberedValue();
                        if (sortChanged || rememberedSort == empty) {
                            MenuAction sort = new MenuAction(1);
                            rememberedSort = sort;
                            sort.manager = dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSort);
                        }
                        dialog.ToggleRow("\u6392\u5e8f\u4e0e\u9690\u85cf", 2131165305, true, (Action) rememberedSort, composer, 390, 0);
                        boolean createChanged = composer.changedInstance(dialog);
                        Object rememberedCreate = composer.rememberedValue();
                        if (createChanged || rememberedCreate == empty) {
                            MenuAction create = new MenuAction(2);
                            rememberedCreate = create;
                            create.manager = dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedCreate);
                        }
                        dialog.ToggleRow("\u65b0\u5efa\u6807\u7b7e", 2131165271, false, (Action) rememberedCreate, composer, 6, 4);
                        boolean importChanged = composer.changedInstance(dialog);
                        Object rememberedImport = composer.rememberedValue();
                        if (importChanged || rememberedImport == empty) {
                            MenuAction importAction = new MenuAction(3);
                            rememberedImport = importAction;
                            importAction.manager = dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedImport);
                        }
                        dialog.ToggleRow("\u5bfc\u5165\u6807\u7b7e", 2131165292, false, (Action) rememberedImport, composer, 6, 4);
                        // Closes the column node, so the button that follows is emitted after it.
                        composer.endGroup(true);
                        boolean dismissChanged = composer.changedInstance(dialog);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (dismissChanged || rememberedDismiss == empty) {
                            // Bound reference to TagManager.dismiss, rebuilt when the dialog
                            // instance changes.
                            rememberedDismiss = new UiCommandTask(0, dialog, TagManager.class, "dismiss", "dismiss()V", 0, 0, 17);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        uiKit.button("\u5173\u95ed", (Action) (CallableFunction) rememberedDismiss, false, false, null, composer, 196614, 28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Variant 6 captures a message, the confirm text, the TagManager and a confirm
                    // action, and shows the message above a primary button.
                    String message = (String) this.first;
                    String confirmText = (String) this.second;
                    TagManager dialog = (TagManager) this.third;
                    Action onConfirm = (Action) this.fourth;
                    ObjectReceiver receiver = (ObjectReceiver) o;
                    ComposeComposer composer = (ComposeComposer) o1;
                    int flags = (Integer) o2;
                    receiver.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        UiKit uiKit = UiKit.INSTANCE;
                        uiKit.text(message, false, composer, 384, 2);
                        // DialogAction(1) captures dialog and onConfirm. It is rebuilt when the
                        // dialog instance changes or when onConfirm is reported changed.
                        boolean changed = composer.changedInstance(dialog) | composer.changed(onConfirm);
                        Object rememberedConfirm = composer.rememberedValue();
                        if (changed || rememberedConfirm == empty) {
                            DialogAction confirm = new DialogAction(1);
                            rememberedConfirm = confirm;
                            confirm.first = dialog;
                            confirm.second = onConfirm;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedConfirm);
                        }
                        Action confirmAction = (Action) rememberedConfirm;
                        boolean dialogChanged = composer.changedInstance(dialog);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (dialogChanged || rememberedDismiss == empty) {
                            // Bound to this dialog's TagManager.dismiss, as in variants 1 and 5.
                            rememberedDismiss = new UiCommandTask(0, dialog, TagManager.class, "dismiss", "dismiss()V", 0, 0, 13);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        uiKit.primaryButton(confirmText, confirmAction, (Action) (CallableFunction) rememberedDismiss, false, composer, 24576, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default variant captures handle colours, focus, the field value and an
                    // overlay host. It reads the value's packed selection first and receives the
                    // modifier to extend as o.
                    HandleColors colors = (HandleColors) this.first;
                    FieldFocus focus = (FieldFocus) this.second;
                    FieldValue value = (FieldValue) this.third;
                    long selection = value.selection;
                    OverlayHost overlayHost = (OverlayHost) this.fourth;
                    Modifier modifier = (Modifier) o;
                    ComposeComposer composer = (ComposeComposer) o1;
                    ((Integer) o2).getClass();
                    composer.startReplaceGroup(-84507373);
                    // A boolean composition local keys the RememberedState. When the boolean
                    // flips, a new state replaces the old one with an empty pendingJob and
                    // progress reset to 0.
                    boolean flag = (Boolean) composer.consume(LocalKeys.BOOLEAN_FLAG);
                    boolean flagChanged = composer.changedBoolean(flag);
                    int i1 = 1;
                    Object remembered = composer.rememberedValue();
                    if (flagChanged || remembered == empty) {
                        RememberedState state = new RememberedState();
                        remembered = state;
                        state.enabled = flag;
                        state.pendingJob = new AtomicReference<>(null);
                        state.progress = new FloatAnimatable(0.0F);
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    RememberedState rememberedState = (RememberedState) remembered;
                    // 16L marks an unspecified color
                    int hasColor = colors.color == 16L ? 0 : i1;
                    // All four conditions must hold for the handle path: the platform object, cast
                    // to PlatformInfoImpl, reports support; focus is active; the selection is
                    // collapsed; and a colour is specified. If any test is false, the empty group
                    // is taken and EmptyModifier.INSTANCE is returned instead of the incoming
                    // modifier.
                    if (((PlatformInfoImpl) (PlatformInfo) composer.consume(LocalKeys.PLATFORM)).isSupported() && focus.isActive() && TextRange.isCollapsed(selection) && hasColor != 0) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedText text = value.text;
                        TextRange range = TextRange.of(selection);
                        boolean stateChanged = composer.changedInstance(rememberedState);
                        Object rememberedEffect = composer.rememberedValue();
                        // The effect lambda is keyed only on the remembered state, and
                        // launchedEffect receives text and range as its keys.
                        if (stateChanged || rememberedEffect == empty) {
                            rememberedEffect = new EffectLambda(rememberedState, null, 14);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        ComposedModifiers.launchedEffect(text, range, (Function2) rememberedEffect, composer);
                        // The handle lambda is rebuilt when any of its five captured values
                        // changes. value and colors are compared with changed, and the other three
                        // with changedInstance.
                        boolean changed = composer.changedInstance(rememberedState) | composer.changedInstance(overlayHost) | composer.changed(value) | composer.changedInstance(focus) | composer.changed(colors);
                        Object rememberedHandle = composer.rememberedValue();
                        if (changed || rememberedHandle == empty) {
                            HandleModifierLambda handleLambda = new HandleModifierLambda(3);
                            rememberedHandle = handleLambda;
                            handleLambda.second = rememberedState;
                            handleLambda.third = overlayHost;
                            handleLambda.first = value;
                            handleLambda.fourth = focus;
                            handleLambda.fifth = colors;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedHandle);
                        }
                        // The result extends the incoming modifier with the remembered handle
                        // lambda.
                        baseModifier = Modifiers.composedWith(modifier, (FloatMapper) rememberedHandle);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endGroup(false);
                    }
                    // Closes the outer group opened at the start of this branch, before the
                    // modifier is returned.
                    composer.endGroup(false);
                    return baseModifier;
                }
        }
    }
}
