/*
 * Holds the bodies of several callbacks as one FloatMapper: the final kind picks a branch, and the
 * five Object fields carry that branch's captured values, cast on each call. Kind 0 copies the
 * captured selection, source, observer and mapper, plus values taken from the holder's data, into
 * a TargetNode. Kind 1 shows an overlay window and returns an ActionTask whose cleanup removes it.
 * Kind 2 feeds a tracked pointer entry into stores and a result range. Any other kind draws a text
 * cursor line after the node's content.
 */
package unnamed;

import android.graphics.Paint;

import java.lang.invoke.VarHandle;

public final class DrawTask implements FloatMapper {
    public final int kind;
    public Object state;
    public Object payload;
    public Object target;
    public Object sink;
    public Object listener;

    public DrawTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                SelectionState selection = (SelectionState) state;
                Holder holder = (Holder) payload;
                ValueSource source = (ValueSource) target;
                Observer observer = (Observer) sink;
                FloatMapper mapper = (FloatMapper) listener;
                TargetNode node = (TargetNode) arg;
                // A null holder.data leaves both values and the font null instead of failing.
                HolderData data = holder.data;
                node.selection = selection;
                node.source = source;
                node.observer = observer;
                node.mapper = mapper;
                node.primaryValue = data != null ? data.primaryValue : null;
                node.secondaryValue = data != null ? data.secondaryValue : null;
                node.font = data != null ? (ResolvedFont) Lookup.get(data, Keys.FONT) : null;
                return UnitValue.INSTANCE;
            }
            case 1: {
                OverlayView overlay = (OverlayView) state;
                Action onDismiss = (Action) payload;
                Config properties = (Config) target;
                String testTag = (String) sink;
                Listener direction = (Listener) listener;
                Frame group = (Frame) arg;
                overlay.windowManager.addView(overlay, overlay.layoutParams);
                overlay.bind(onDismiss, properties, testTag, direction);
                // Returned as the disposal handle, so adding the view here and removing it in
                // ActionTask kind 0 stay paired.
                ActionTask task = new ActionTask(0);
                task.target = overlay;
                // Orders the write of task.target before the task is published to the caller.
                VarHandle.storeStoreFence();
                return task;
            }
            case 2: {
                Tracker touchRegion = (Tracker) state;
                SortedTagList requests = (SortedTagList) payload;
                RangeHolder results = (RangeHolder) target;
                Mapper resultConsumer = (Mapper) sink;
                Flag changed = (Flag) listener;
                float current = (Float) arg;
                // With no entry for the key, no store is touched and Boolean false is returned.
                Point entry = Tracker.find(touchRegion.key);
                if (entry != null) {
                    TabStateHolder owner = touchRegion.owner;
                    long time = entry.time;
                    long position = entry.position;
                    // the packed position holds x in the high and y in the low 32 bits
                    ((Store) owner.xStore).set(time, Float.intBitsToFloat((int) (position >> 32)));
                    ((Store) owner.yStore).set(time, Float.intBitsToFloat((int) (position & 0xffffffffL)));
                    Point nextRequest = ((Point) requests.value).merge(entry);
                    requests.value = nextRequest;
                    float fromOffset = resultConsumer.project(nextRequest.position);
                    float positioned = resultConsumer.adjust(fromOffset);
                    results.value = positioned;
                    // changed is true only when the new position differs from the incoming value
                    // by more than isZero treats as zero.
                    changed.value =
                            !ErrorReporter.isZero(positioned - current);
                }
                return entry == null ? false : true;
            }
            default: {
                CursorState cursor = (CursorState) payload;
                OffsetMapper offsetMapper = (OffsetMapper) target;
                SelectionState selection = (SelectionState) state;
                ScrollOwner scrollState = (ScrollOwner) sink;
                CursorBrush brush = (CursorBrush) listener;
                NodeDrawScope scope = (NodeDrawScope) arg;
                // Content is drawn first so the cursor sits on top; a zero alpha then returns
                // without drawing the line.
                scope.drawContent();
                Canvas targetCanvas = scope.canvas;
                float alpha = cursor.alpha.floatValue();
                if (alpha == 0.0f) {
                    return UnitValue.INSTANCE;
                }
                long selectionKey = selection.b;
                int selectionStart = TextRange.Start;
                // The high 32 bits of the packed selection give the offset, which offsetMapper
                // translates before the layout is asked for its cursor rectangle; with no layout
                // the rectangle is empty at the origin.
                int anchor = (int) (selectionKey >> 32);
                anchor = offsetMapper.map(anchor);
                Layout layout = scrollState.layout();
                Rect rawLine = layout != null ? layout.content.cursorRect(anchor) : new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                // The width is the pixel size of 2 rounded down and never below 1: 2.625 gives 2,
                // and 0.75 gives 1.
                float lineWidth = (float) Math.floor(scope.toPx(2.0f));
                if (lineWidth < 1.0f) {
                    lineWidth = 1.0f;
                }
                // Clamps the centre so half the width stays inside the canvas: it is first capped
                // at the canvas width minus half the width, then raised to at least half the
                // width, so on a canvas narrower than the line the lower bound wins.
                float minX = rawLine.left + (lineWidth / 2.0f);
                float maxX = Float.intBitsToFloat((int) (targetCanvas.size() >> 32)) - (lineWidth / 2.0f);
                if (minX > maxX) {
                    minX = maxX;
                }
                if (minX < lineWidth / 2.0f) {
                    minX = lineWidth / 2.0f;
                }
                // odd widths are centred on half pixels to keep the line sharp
                int lineWidthPx = (int) lineWidth;
                // Example: width 3 and centre 10.2 give 10.5; width 2 and centre 10.7 give 11.
                if (lineWidthPx % 2 == 1) {
                    minX = (float) Math.floor(minX) + 0.5f;
                } else {
                    minX = (float) Math.rint(minX);
                }
                // Both ends share the same x and take y from the rectangle's top and bottom, each
                // packed with x in the high bits and y in the low bits.
                long top = (long) Float.floatToRawIntBits(minX) << 32 | Float.floatToRawIntBits(rawLine.top) & 0xffffffffL;
                long bottom = (long) Float.floatToRawIntBits(minX) << 32 | Float.floatToRawIntBits(rawLine.bottom) & 0xffffffffL;
                CanvasBackend backend = targetCanvas.params.backend;
                Paint2 linePaint = targetCanvas.cachedPaint;
                // The paint is cached on the canvas and created once; after that, each property
                // below is written only when it differs from the wanted value.
                if (linePaint == null) {
                    linePaint = Factory.create();
                    linePaint.setStyle(1);
                    targetCanvas.cachedPaint = linePaint;
                }
                Paint strokePaint = linePaint.paint;
                brush.applyTo(alpha, targetCanvas.size(), linePaint);
                if (!ObjectUtils.equals(linePaint.filter, null)) {
                    linePaint.setFilter(null);
                }
                if (linePaint.mode != 3) {
                    linePaint.setMode(3);
                }
                if (strokePaint.getStrokeWidth() != lineWidth) {
                    linePaint.setStrokeWidth(lineWidth);
                }
                if (strokePaint.getStrokeMiter() != 4.0f) {
                    strokePaint.setStrokeMiter(4.0f);
                }
                if (linePaint.getCap() != 0) {
                    linePaint.setCap(0);
                }
                if (linePaint.getJoin() != 0) {
                    linePaint.setJoin(0);
                }
                if (!strokePaint.isFilterBitmap()) {
                    linePaint.setQuality(1);
                }
                backend.drawLine(top, bottom, linePaint);
                return UnitValue.INSTANCE;
            }
        }
    }
}
