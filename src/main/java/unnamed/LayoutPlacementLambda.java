/*
 * One function object whose classId picks among three behaviours, with the four mutable fields
 * meaning different things per case and set before invoke is called. Case 0 records, for a
 * derived-state calculation, the shallowest nesting level at which each state object was read.
 * Case 1 places a text field's content, shifting it horizontally so the cursor stays in view. Any
 * other classId places a row of children at precomputed x positions, each aligned vertically
 * within a fixed height.
 */
package unnamed;

public final class LayoutPlacementLambda implements FloatMapper {
    public final int classId;
    public int offset;
    public Object source;
    public Object context;
    public Object extra;

    public LayoutPlacementLambda(int classId) {
        this.classId = classId;
    }

    @Override // unnamed.FloatMapper
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                NestingCounter nestingCounter = (NestingCounter) this.context;
                DerivedValue derivedValue = (DerivedValue) this.source;
                ObjectIntMap readLevels = (ObjectIntMap) this.extra;
                int offset = this.offset;
                Object result = null;
                // Reading the derived value from inside its own calculation is reported as an
                // error and yields null instead of Unit.
                if (obj != derivedValue) {
                    if (obj instanceof FlagHolder) {
                        int level = nestingCounter.depth - offset;
                        int slot = readLevels.indexOf(obj);
                        // Keeps the minimum level seen so far, using Integer.MAX_VALUE when the
                        // object has no entry yet; e.g. depth 3 and offset 1 give level 2, so a
                        // stored 4 becomes 2 while a stored 1 stays.
                        readLevels.put(Math.min(level, slot >= 0 ? readLevels.values[slot] : Integer.MAX_VALUE), obj);
                    }
                    result = UnitValue.INSTANCE;
                } else {
                    ErrorReporter.reportError("A derived state calculation cannot read itself");
                }
                return result;
            case 1:
                HorizontalScrollModifier horizontalScrollModifier = (HorizontalScrollModifier) this.source;
                LayoutDirectionSource layoutScope = (MeasureContext) this.context;
                PlaceableItem placeable = (PlaceableItem) this.extra;
                int containerWidth = this.offset;
                PlacementContext placementContext = (PlacementContext) obj;
                int cursorOffset = horizontalScrollModifier.cursorOffset;
                ScrollState scrollPosition = horizontalScrollModifier.scrollerPosition;
                TransformedText transformedText = horizontalScrollModifier.transformedText;
                TextLayoutData layoutData = null;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) horizontalScrollModifier.textLayoutResultProvider.invoke();
                if (layoutHolder != null) {
                    layoutData = layoutHolder.layout;
                }
                FloatRect cursorRect = TextFieldGeometry.cursorRectInScroller(placementContext, cursorOffset, transformedText, layoutData, layoutScope.getLayoutDirection() == LayoutDir.Rtl, placeable.width);
                // The scroll state is updated from the cursor rectangle and both widths before its
                // offset is read on the next line, so placement uses the adjusted offset.
                scrollPosition.update(ScrollOrientation.Horizontal, cursorRect, containerWidth, placeable.width);
                // Content moves left by the scroll offset rounded to whole pixels: an offset of
                // 12.6 places it at x = -13.
                PlacementContext.placeRelative(placementContext, placeable, Math.round(-scrollPosition.offsetAnimatable.floatValue()), 0);
                return UnitValue.INSTANCE;
            default:
                PlaceableItem[] placeables = (PlaceableItem[]) this.source;
                AlignedRowPolicy policy = (AlignedRowPolicy) this.context;
                int height = this.offset;
                int[] xPositions = (int[]) this.extra;
                PlacementContext placementContext2 = (PlacementContext) obj;
                int length = placeables.length;
                int column = 0;
                for (int index = 0; index < length; index++) {
                    PlaceableItem placeable2 = placeables[index];
                    // Throws NullPointerException on a null entry before measurement is touched.
                    placeable2.getClass();
                    placeable2.ensureMeasured();
                    int y = policy.verticalAlignment.align(placeable2.height, height);
                    // column advances with index, so xPositions needs at least as many entries as
                    // there are placeables.
                    PlacementContext.place(placementContext2, placeable2, xPositions[column], y);
                    column++;
                }
                return UnitValue.INSTANCE;
        }
    }
}
