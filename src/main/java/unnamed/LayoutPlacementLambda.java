package unnamed;

/**
 * Three bodies chosen by classId; source, context and extra must hold the types each branch casts
 * to.
 */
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
                int i = this.offset;
                Object obj2 = null;
                // A derived state reading itself is reported and yields null instead of Unit.
                if (obj != derivedValue) {
                    if (obj instanceof FlagHolder) {
                        // Level of this read relative to offset; the smaller of it and any stored
                        // level is kept. Example: depth 5, offset 2 gives 3; a stored 1 stays 1. A
                        // missing entry counts as Integer.MAX_VALUE, so the new level wins.
                        int i2 = nestingCounter.depth - i;
                        int d = readLevels.indexOf(obj);
                        readLevels.put(Math.min(i2, d >= 0 ? readLevels.values[d] : Integer.MAX_VALUE), obj);
                    }
                    obj2 = UnitValue.INSTANCE;
                } else {
                    ErrorReporter.reportError("A derived state calculation cannot read itself");
                }
                return obj2;
            case 1:
                HorizontalScrollModifier horizontalScrollModifier = (HorizontalScrollModifier) this.source;
                LayoutDirectionSource layoutScope = (MeasureContext) this.context;
                PlaceableItem placeable = (PlaceableItem) this.extra;
                int i3 = this.offset;
                PlacementContext placementContext = (PlacementContext) obj;
                int i4 = horizontalScrollModifier.cursorOffset;
                ScrollState scrollPosition = horizontalScrollModifier.scrollerPosition;
                TransformedText transformedText = horizontalScrollModifier.transformedText;
                TextLayoutData layoutData = null;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) horizontalScrollModifier.textLayoutResultProvider.invoke();
                if (layoutHolder != null) {
                    layoutData = layoutHolder.layout;
                }
                // The cursor rectangle depends on direction, so RTL layouts compute it mirrored.
                FloatRect cursorRect = TextFieldGeometry.cursorRectInScroller(placementContext, i4, transformedText, layoutData, layoutScope.getLayoutDirection() == LayoutDir.Rtl, placeable.width);
                scrollPosition.update(ScrollOrientation.Horizontal, cursorRect, i3, placeable.width);
                // Content shifts left by the animated scroll offset, rounded to whole pixels;
                // vertical offset is always 0.
                PlacementContext.placeRelative(placementContext, placeable, Math.round(-scrollPosition.offsetAnimatable.floatValue()), 0);
                return UnitValue.INSTANCE;
            default:
                PlaceableItem[] placeables = (PlaceableItem[]) this.source;
                AlignedRowPolicy policy = (AlignedRowPolicy) this.context;
                int i5 = this.offset;
                // x positions held in parallel with placeables; the array must be at least as
                // long.
                int[] iArr = (int[]) this.extra;
                PlacementContext placementContext2 = (PlacementContext) obj;
                int length = placeables.length;
                int i6 = 0;
                for (int i7 = 0; i7 < length; i7++) {
                    PlaceableItem placeable2 = placeables[i7];
                    // Throws on a null entry before measuring.
                    placeable2.getClass();
                    placeable2.ensureMeasured();
                    // Each child is aligned vertically within the height passed in offset.
                    int a2 = policy.verticalAlignment.align(placeable2.height, i5);
                    PlacementContext.place(placementContext2, placeable2, iArr[i6], a2);
                    i6++;
                }
                return UnitValue.INSTANCE;
        }
    }
}
