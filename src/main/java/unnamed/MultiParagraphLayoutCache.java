/*
 * Caches text layout for one block of text: paragraph intrinsics, the last layout result, and one
 * height for the last max width. heightForWidth and updateLayout may first raise the constraints
 * to satisfy minLines, then build a ParagraphLayoutInput through createLayoutInput, which gets its
 * intrinsics from getParagraphIntrinsics; updateLayout also wraps that input in a LayoutResult. A
 * non-null density must be set through setDensity before intrinsics are built or minLines is
 * resolved, because those steps require it. setDensity and update drop the cached intrinsics,
 * result and height when their inputs change, and cacheFlags records a two-bit code for each such
 * event.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    /**
     * Constraint helper for minLines; it is resolved again on each measurement and stored back, so
     * the next call passes in the latest one.
     */
    public MinLinesConstraint minLinesConstraint;
    public DensityInfo density;
    public ShizukuLayoutHelper paragraphIntrinsics;
    public WritingDirection layoutDirection;
    public LayoutResult textLayoutResult;
    /**
     * Event history: each updateLayout shifts in 3, a density change shifts in 1, update shifts in
     * 2, and a resource loader change first shifts in 0. toString prints the raw value.
     */
    public long cacheFlags = 0L;
    public AnnotatedText text;
    public TextStyleSpec style;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    /**
     * Packed density and font scale from the last setDensity call; a new call compares against it
     * to detect a real change.
     */
    public long lastDensity = DensityPacking.UNSPECIFIED;
    public ResourceLoader resourceLoader;
    /**
     * -1 means no cached height. heightForWidth sets lastMaxWidth and cachedHeight together, and
     * every invalidation resets both.
     */
    public int lastMaxWidth = -1;
    public int cachedHeight = -1;

    /**
     * The density is not set here, so setDensity has to be called before the first layout.
     */
    public MultiParagraphLayoutCache(AnnotatedText text, ResourceLoader resourceLoader, TextStyleSpec style, int overflow,
            boolean softWrap, int maxLines, int minLines, EmptyListValue placeholders) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.resourceLoader = resourceLoader;
    }

    public final int heightForWidth(int maxWidth, WritingDirection layoutDirection) {
        // A cache hit needs the same max width as last time; the -1 check stops a match when
        // nothing has been measured yet.
        if (maxWidth == this.lastMaxWidth && this.lastMaxWidth != -1) {
            return this.cachedHeight;
        }

        // 构造 long constraints (int packed)
        long constraints = ConstraintsFactory.of(0, maxWidth, 0, Integer.MAX_VALUE);

        // 强制 >= minLines (如有必要)
        if (this.minLines > 1) {
            // The minLines step can only change the constraints passed on to the layout input; the
            // cached height is still keyed by maxWidth alone.
            MinLinesConstraint current = this.minLinesConstraint;
            ResourceLoader loader = this.resourceLoader;

            Objects.requireNonNull(this.density);
            this.minLinesConstraint = KotlinHelpers.resolveMinLines(current, layoutDirection, loader, this.density, this.style);

            constraints = this.minLinesConstraint.constrain(this.minLines, constraints);
        }

        // 创建 LayoutInput
        ParagraphLayoutInput input = this.createLayoutInput(constraints, layoutDirection);
        // The rounded input height is raised to at least the min height of the constraints, which
        // the minLines step may have lifted above 0.
        int height = ModeValidator.ceilToInt(input.height);
        int minHeight = ConstraintsMath.minHeight(constraints);

        if (height < minHeight) {
            height = minHeight;
        }

        this.lastMaxWidth = maxWidth;
        this.cachedHeight = height;
        return height;
    }


    /**
     * The layout input combines the intrinsics for this direction, the constraints as adjusted for
     * softWrap and overflow, and an effective line limit.
     */
    public final ParagraphLayoutInput createLayoutInput(long constraints, WritingDirection layoutDirection) {
        // 1. 获取排版信息
        ShizukuLayoutHelper intrinsics = this.getParagraphIntrinsics(layoutDirection);

        // 2. 调整约束 (Width/Height)
        long adjustedConstraints = ComposeUtil.finalConstraints(constraints, this.softWrap, this.overflow, intrinsics.getMaxIntrinsicWidth());

        // 3. 处理 MaxLines 逻辑
        // 如果不换行且是特殊溢出模式，maxLines 强制为 1
        boolean isSingleLineOverflow = !this.softWrap && (this.overflow == 2 || this.overflow == 4 || this.overflow == 5);

        int finalMaxLines;
        // Example: with softWrap false and overflow 2, the limit is 1 even if maxLines is 5. With
        // softWrap true and maxLines 0 it is also 1. Otherwise maxLines is used as it is.
        if (isSingleLineOverflow || this.maxLines < 1) {
            finalMaxLines = 1;
        } else {
            finalMaxLines = this.maxLines;
        }

        // 4. 创建 ParagraphLayoutInput
        return new ParagraphLayoutInput(intrinsics, adjustedConstraints, finalMaxLines, this.overflow);
    }

    /**
     * Returns true when a new LayoutResult was stored, and false when the existing one already
     * matches the constraints.
     */
    public final boolean updateLayout(long constraints, WritingDirection layoutDirection) {
        // 更新缓存标志位
        this.cacheFlags = (this.cacheFlags << 2) | 3L;

        // 强制 >= minLines
        if (this.minLines > 1) {
            MinLinesConstraint current = this.minLinesConstraint;
            ResourceLoader loader = this.resourceLoader;
            Objects.requireNonNull(this.density);
            this.minLinesConstraint = KotlinHelpers.resolveMinLines(current, layoutDirection, loader, this.density, this.style);

            constraints = this.minLinesConstraint.constrain(this.minLines, constraints);
        }

        // The reuse path needs an existing result whose fonts are not stale and whose layout
        // direction matches; every other case falls through to a full rebuild.
        if (this.textLayoutResult != null) {
            ParagraphLayoutInput oldInput = this.textLayoutResult.input;
            LayoutParams oldParagraph = this.textLayoutResult.params;

            if (!oldInput.intrinsics.hasStaleFonts()) {
                if (layoutDirection == oldParagraph.layoutDirection) {
                    // With identical constraints the current result stands unchanged.
                    if (ConstraintsMath.same(constraints, oldParagraph.constraints)) {
                        return false;
                    }

                    // The old input is reused when both widths match, the old height fits under
                    // the new max height and the old layout did not overflow. For example, a max
                    // height that grows from 100 to 200 over a height of 80 only needs a new
                    // LayoutResult.
                    boolean fitsHeight = !(ConstraintsMath.maxHeight(constraints) < oldInput.height);
                    boolean sameMinWidth = ConstraintsMath.minWidth(constraints) == ConstraintsMath.minWidth(oldParagraph.constraints);
                    boolean sameMaxWidth = ConstraintsMath.maxWidth(constraints) == ConstraintsMath.maxWidth(oldParagraph.constraints);

                    if (sameMinWidth && sameMaxWidth && fitsHeight && !oldInput.overflowed) {
                        this.textLayoutResult.getClass();

                        if (ConstraintsMath.same(constraints, this.textLayoutResult.params.constraints)) {
                            return false;
                        } else {
                            ParagraphLayoutInput newInput = this.textLayoutResult.input;
                            this.textLayoutResult = this.createLayoutResult(layoutDirection, constraints, newInput);
                            return true;
                        }
                    }
                }
            }
        }

        // Full path: createLayoutInput refetches intrinsics, rebuilding them if the direction or
        // fonts changed, and the new result replaces the old one.
        ParagraphLayoutInput input = this.createLayoutInput(constraints, layoutDirection);
        this.textLayoutResult = this.createLayoutResult(layoutDirection, constraints, input);
        return true;
    }

    /**
     * While no density is stored, the call only records the value. After that, a null density or a
     * different packed value clears the intrinsics, the result and the height. Equal density and
     * font scale pack to the same long, so nothing is dropped.
     */
    public final void setDensity(DensityInfo density) {
        DensityInfo current = this.density;
        long packedDensity = (density != null)
                ? DensityPacking.pack(density.getDensity(), density.getFontScale())
                : DensityPacking.UNSPECIFIED;

        if (current == null) {
            this.density = density;
            this.lastDensity = packedDensity;
        } else if (density == null || this.lastDensity != packedDensity) {

            this.density = density;
            this.lastDensity = packedDensity;
            this.cacheFlags = (this.cacheFlags << 2) | 1L;
            this.paragraphIntrinsics = null;
            this.textLayoutResult = null;
            this.cachedHeight = -1;
            this.lastMaxWidth = -1;
        }
    }

    public final ShizukuLayoutHelper getParagraphIntrinsics(WritingDirection layoutDirection) {
        ShizukuLayoutHelper intrinsics = this.paragraphIntrinsics;

        // The intrinsics are rebuilt when missing, when the direction differs from the one used
        // last, or when their fonts are stale; otherwise the cached instance is returned.
        if (intrinsics == null || layoutDirection != this.layoutDirection || intrinsics.hasStaleFonts()) {
            // The direction is recorded before building so the next call compares against it.
            this.layoutDirection = layoutDirection;

            AnnotatedText text = this.text;
            ResourceLoader withDir = ComposeStates.resolveForDirection(this.resourceLoader, layoutDirection);

            Objects.requireNonNull(this.density);

            TextStyleSpec style = this.style;
            List placeholders = this.placeholders;

            // Null placeholders become the empty list singleton before the intrinsics are built.
            if (placeholders == null) {
                placeholders = EmptyListValue.INSTANCE;
            }

            intrinsics = new ShizukuLayoutHelper(
                    text,
                    this.density,
                    withDir,
                    style,
                    placeholders,
                    this.softWrap
            );
        }
        this.paragraphIntrinsics = intrinsics;
        return intrinsics;
    }

    public final LayoutResult createLayoutResult(WritingDirection layoutDirection, long constraints, ParagraphLayoutInput layoutInput) {
        // Example: an intrinsic max width of 120 and an input width of 200 give 120. The rounded
        // width and height are then packed as the high and low 32 bits of one long and constrained
        // to the constraints.
        float width = Math.min(layoutInput.intrinsics.getMaxIntrinsicWidth(), layoutInput.width);

        // 构建 LayoutParams
        LayoutParams params = new LayoutParams(
                this.text,
                this.resourceLoader,
                this.placeholders == null ? EmptyListValue.INSTANCE : this.placeholders,
                this.maxLines,
                this.softWrap,
                this.overflow,
                java.util.Objects.requireNonNull(this.density),
                layoutDirection,
                this.style,
                constraints
        );

        int layoutWidth = ModeValidator.ceilToInt(width);
        int layoutHeight = ModeValidator.ceilToInt(layoutInput.height);

        return new LayoutResult(params, layoutInput, ConstraintsFactory.constrain(constraints, ((long) layoutWidth << 32) | (layoutHeight & 0xFFFFFFFFL)));
    }

    public final void update(AnnotatedText text, ResourceLoader resourceLoader, TextStyleSpec style,
            int overflow, boolean softWrap, int maxLines, int minLines,
            EmptyListValue placeholders) {
        this.text = text;

        // The comparison happens before the field is overwritten, so a different loader also
        // shifts a 0 into the history.
        boolean sameResourceLoader = resourceLoader.sameAs(this.resourceLoader);
        this.resourceLoader = resourceLoader;

        if (!sameResourceLoader) {
            this.cacheFlags <<= 2;
            this.paragraphIntrinsics = null;
            this.textLayoutResult = null;
            this.cachedHeight = -1;
            this.lastMaxWidth = -1;
        }

        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        // Every update invalidates all cached layout, whichever parameters actually changed.
        this.cacheFlags = (this.cacheFlags << 2) | 2L;
        this.paragraphIntrinsics = null;
        this.textLayoutResult = null;
        this.cachedHeight = -1;
        this.lastMaxWidth = -1;
    }

    @Override
    public final String toString() {
        // The string shows only whether a result exists, the described density, the raw history
        // and the constraints of the current result.
        LayoutResult result = this.textLayoutResult;
        String resultStr = result != null ? "<TextLayoutResult>" : "null";

        String densityStr = DensityPacking.describe(this.lastDensity);
        long flags = this.cacheFlags;
        Object cacheInit = "null";

        if (this.textLayoutResult != null) {
            LayoutParams paragraph = this.textLayoutResult.params;
            if (paragraph != null) {
                cacheInit = ConstraintsMath.describe(paragraph.constraints);
            }
        }

        return "MultiParagraphLayoutCache(textLayoutResult=" + resultStr +
                ", lastDensity=" + densityStr +
                ", history=" + flags +
                ", constraints=" + cacheInit + ")";
    }
}
