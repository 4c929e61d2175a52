/*
 * Receives pointer events for a compose node and feeds them to suspended handler coroutines.
 * processPointerEvent records the event, launches one input job lazily, and hands the event to
 * dispatchToHandlers. That method copies the registered handlers under the lock and resumes each
 * one waiting on the current pass. awaitPointerInput registers a new handler, starts its body and
 * returns its continuation's result to the caller. Reset, cancellation and view-configuration
 * changes cancel the job, and dispatchCancelEvent pushes a synthesized event through all three
 * passes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends ModifierNodeBase implements PointerEventReceiver, DensityProvider, PointerInputOwner {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler pointerInputHandler;
    /**
     * Holds the latest event seen on the Initial pass, or the synthesized cancel event; it starts
     * as the default pointer data.
     */
    public PointerEventData currentEvent;
    public final ObjectVector hitList;
    // The hit list also serves as the lock that guards it.
    public final ObjectVector hitListLock;
    /**
     * Holds the bounds from the most recent processPointerEvent and is zero until the first event
     * arrives.
     */
    public long boundsSize;
    /**
     * Scratch copy of hitList for one dispatch. It is filled under the lock and emptied
     * afterwards, which lets handlers be resumed outside the lock.
     */
    public final ObjectVector pendingList;
    /**
     * Null until the first event launches the job, and null again after cancelPointerInput.
     */
    public LaunchedJob inputJob;
    /**
     * Holds the most recent event that had at least one change not released, or null;
     * dispatchCancelEvent reads it.
     */
    public PointerEventData lastEvent;

    public PointerInputNode(Object key1, Object key2, PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputHandler;
        this.currentEvent = PointerInputModifiers.DefaultPointerData;
        ObjectVector hitListHolder = new ObjectVector(new PointerEventHandlerCoroutine[16]);
        this.hitList = hitListHolder;
        this.hitListLock = hitListHolder;
        // Both vectors start with room for 16 handlers.
        this.pendingList = new ObjectVector(new PointerEventHandlerCoroutine[16]);
        this.boundsSize = 0L;
    }

    @Override
    public final void onReset() {
        cancelPointerInput();
    }

    @Override
    public final void processPointerEvent(PointerEventData event, PointerPass pass, long bounds) {
        this.boundsSize = bounds;
        // Only the Initial pass replaces currentEvent, so the Main and Final passes of the same
        // event leave it as it is.
        if (pass == PointerPass.Initial) {
            this.currentEvent = event;
        }
        // The job is launched at most once while it exists; an event after cancelPointerInput
        // launches a fresh one.
        if (this.inputJob == null) {
            NodeCoroutineScope coroutineScope = getCoroutineScope();
            this.inputJob = CoroutineLaunchers.launch(coroutineScope, null, new CoroutineLambda(this, null, 13), 1);
        }
        dispatchToHandlers(event, pass);
        List changes = event.changes;
        // lastEvent keeps this event only if some change is not released. For example, two changes
        // that are both released leave eventList null.
        int index = 0;
        int changesSize = changes.size();
        PointerEventData eventList = null;
        while (true) {
            if (index >= changesSize) {
                break;
            }
            if (!ModeValidator.isReleased((PointerChange) changes.get(index))) {
                eventList = event;
                break;
            }
            index++;
        }
        this.lastEvent = eventList;
    }

    public final Object awaitPointerInput(final RecordKey block, ContinuationCallback continuationCallback) {
        SuspendContinuation interceptedContinuation = new SuspendContinuation(1, KotlinHelpers.intercepted(continuationCallback));
        interceptedContinuation.initCancellability();
        // Each call builds a new handler that waits on the Main pass by default and holds
        // interceptedContinuation as its completion.
        final PointerEventHandlerCoroutine pointerInputData = new PointerEventHandlerCoroutine();
        pointerInputData.node = this;
        pointerInputData.scope = this;
        pointerInputData.completion = interceptedContinuation;
        pointerInputData.awaitPass = PointerPass.Main;
        pointerInputData.context = EmptyContext.INSTANCE;
        VarHandle.storeStoreFence();
        // The add and the start of the handler body happen under the same lock that
        // dispatchToHandlers takes, so a dispatch cannot copy the list between them.
        synchronized (this.hitListLock) {
            hitList.add(pointerInputData);
            ContinuationCallback handlerContinuation = KotlinHelpers.intercepted(KotlinHelpers.createCoroutine(pointerInputData, pointerInputData, block));
            new OneShotContinuation(handlerContinuation).resumeWith(UnitValue.INSTANCE);
        }
        CancellationLambda onCancellation = new CancellationLambda(6);
        onCancellation.coroutine = pointerInputData;
        VarHandle.storeStoreFence();
        // The cancellation handler receives the handler coroutine built above.
        interceptedContinuation.invokeOnCancellation(onCancellation);
        return interceptedContinuation.getResult();
    }

    public final void dispatchToHandlers(final PointerEventData pointerEvent, final PointerPass pass) {
        // Handlers are appended to pendingList under the lock and then iterated without it, so
        // handlers added to hitList during the loop are not reached in this round.
        synchronized (hitListLock) {
            ObjectVector pending = this.pendingList;
            pending.addAll(pending.size, this.hitList);
        }

        try {
            // Ordinals 0 and 2 walk handlers first to last, ordinal 1 walks last to first, and any
            // other ordinal throws.
            switch (pass.ordinal()) {
                case 0:
                case 2: {
                    ObjectVector pending = this.pendingList;
                    Object[] handlers = pending.items;
                    int count = pending.size;
                    for (int index = 0; index < count; index++) {
                        PointerEventHandlerCoroutine handler = (PointerEventHandlerCoroutine) handlers[index];
                        // Only handlers waiting on this pass with a pending awaiter are resumed.
                        // Clearing awaiter before resuming keeps one event from resuming the same
                        // awaiter twice.
                        if (pass == handler.awaitPass) {
                            SuspendContinuation awaiter = handler.awaiter;
                            if (awaiter != null) {
                                handler.awaiter = null;
                                awaiter.resumeWith(pointerEvent);
                            }
                        }
                    }
                    break;
                }
                case 1: {
                    // The main pass reaches handlers in reverse order.
                    ObjectVector pending = this.pendingList;
                    int index = pending.size - 1;
                    Object[] handlers = pending.items;
                    // The start index must lie inside the backing array; with an empty list the
                    // index is -1 and the loop does not run.
                    if (index < handlers.length) {
                        for (; index >= 0; index--) {
                            PointerEventHandlerCoroutine handler = (PointerEventHandlerCoroutine) handlers[index];
                            if (pass == handler.awaitPass) {
                                SuspendContinuation awaiter = handler.awaiter;
                                if (awaiter != null) {
                                    handler.awaiter = null;
                                    awaiter.resumeWith(pointerEvent);
                                }
                            }
                        }
                    }
                    break;
                }
                default:
                    throw new UnexpectedBranchError();
            }
        } finally {
            // This runs even when a resumed handler throws, so the next dispatch starts from an
            // empty copy.
            this.pendingList.clear();
        }

    }

    public final void cancelPointerInput() {
        CancellableJob inputJob = this.inputJob;
        // A second call finds inputJob null and does nothing.
        if (inputJob != null) {
            inputJob.cancel(new CancellationReason("Pointer input was reset", 2));
            this.inputJob = null;
        }
    }

    @Override
    public final void onCancel() {
        this.cancelPointerInput();
    }

    @Override
    public final float getDensity() {
        // Reads density from the object BridgeClient.requireNode returns for this node;
        // getFontScale reads the same object.
        return BridgeClient.requireNode(this).density.getDensity();
    }

    @Override
    public final void onViewConfigurationChange() {
        this.cancelPointerInput();
    }

    // If the last event still has a pressed pointer, sends a copy of it with every pointer released.
    @Override
    public final void dispatchCancelEvent() {
        PointerEventData lastEvent = this.lastEvent;
        // Nothing is sent when no event is stored or when no change in it is pressed.
        if (lastEvent != null) {
            List changes = lastEvent.changes;
            int changesSize = changes.size();
            for (int index = 0; index < changesSize; index++) {
                if (((PointerChange) changes.get(index)).pressed) {
                    ArrayList cancelChanges = new ArrayList<>(changes.size());
                    int count = changes.size();
                    for (int i = 0; i < count; i++) {
                        PointerChange change = (PointerChange) changes.get(i);
                        long id = change.id;
                        long position = change.position;
                        long uptimeMillis = change.uptimeMillis;
                        float pressure = change.pressure;
                        boolean pressed = change.pressed;
                        int type = change.type;
                        cancelChanges.add(new PointerChange(id, uptimeMillis, position, false, pressure, uptimeMillis, position, pressed, pressed, type, 0L, 1.0F, 0L));
                    }

                    PointerEventData cancelEvent = new PointerEventData(cancelChanges, null);
                    this.currentEvent = cancelEvent;
                    // The cancel event goes through Initial, Main and Final in that order, like a
                    // normal event. lastEvent is then cleared, so a repeated call sends nothing.
                    this.dispatchToHandlers(cancelEvent, PointerPass.Initial);
                    this.dispatchToHandlers(cancelEvent, PointerPass.Main);
                    this.dispatchToHandlers(cancelEvent, PointerPass.Final);
                    this.lastEvent = null;
                    return;
                }
            }
        }

    }

    @Override
    public final float getFontScale() {
        return BridgeClient.requireNode(this).density.getFontScale();
    }

}
