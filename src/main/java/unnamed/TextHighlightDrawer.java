/*
 * Holds two callbacks, selected by kind. Kind 0 visits one paragraph fragment at a time and writes
 * one box per character of the shared range into a float array, four floats per box (left, top,
 * right, bottom). Across calls it advances the write position held in builder and adds each
 * paragraph's height to the vertical offset held in state, so fragments must arrive in paragraph
 * order. Every other kind builds a stroked triangle sized from the draw area and hands a draw
 * lambda for it to onDraw.
 */
package unnamed;

import android.text.Layout;

import java.lang.invoke.VarHandle;

public final class TextHighlightDrawer implements FloatMapper {
    public final int kind;
    public long range;
    public Object buffer;
    public Object builder;
    public Object state;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                long localRange = this.range;
                float[] array = (float[]) this.buffer;
                IntHolder localBuilder = (IntHolder) this.builder;
                FloatHolder state = (FloatHolder) this.state;

                ParagraphEntry fragment = (ParagraphEntry) obj;
                TextParagraph fragmentParagraph = fragment.paragraph;
                // Clip the global range to this fragment by taking the later of the two starts and
                // the earlier of the two ends. For example, range 5..20 on fragment 10..30 gives
                // 10..20.
                int localIdx = fragment.startIndex > TextRanges.start(localRange) ? fragment.startIndex : TextRanges.start(localRange);
                int localEnd = fragment.endIndex >= TextRanges.end(localRange) ? TextRanges.end(localRange) : fragment.endIndex;
                // Convert to the fragment's own offsets and pack them again, so the checks and
                // line lookups below use paragraph-local positions.
                long mappedRange = Ranges.pack(fragment.toLocalIndex(localIdx), fragment.toLocalIndex(localEnd));
                int writePos = localBuilder.value;
                LineLayout paragraph = fragmentParagraph.lineLayout;
                int start = TextRanges.start(mappedRange);
                int endIdx = TextRanges.end(mappedRange);
                Layout layout = paragraph.layout;
                CharSequence text = layout.getText();
                int textLen = text.length();
                // Each bad offset is reported through invalidArgument: the range must be non-empty
                // and lie inside the paragraph text.
                if (start < 0) {
                    ArgumentChecks.invalidArgument("startOffset must be > 0");
                }
                if (start >= textLen) {
                    ArgumentChecks.invalidArgument("startOffset must be less than text length");
                }
                if (endIdx <= start) {
                    ArgumentChecks.invalidArgument("endOffset must be greater than startOffset");
                }
                if (endIdx > textLen) {
                    ArgumentChecks.invalidArgument("endOffset must be smaller or equal to text length");
                }
                // Four floats per character; for example, offsets 2..5 need 12 floats starting at
                // writePos.
                int writeNeeded = (endIdx - start) * 4;
                if (array.length - writePos < writeNeeded) {
                    ArgumentChecks.invalidArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                int lineStart = paragraph.lineForOffset(start);
                // The end offset is exclusive, so the last line is found from the last included
                // character.
                int lineEnd = paragraph.lineForOffset(endIdx - 1);
                PositionCache helper = new PositionCache(paragraph);
                // Visit each line from the first touched to the last, clipping the character range
                // to that line's bounds.
                if (lineStart <= lineEnd) {
                    int currentLine = lineStart;
                    while (true) {
                        int lineStartOffset = layout.getLineStart(currentLine);
                        int lineEndOffset = paragraph.lineEnd(currentLine);
                        int segStart = Math.max(start, lineStartOffset);
                        int segEnd = Math.min(endIdx, lineEndOffset);
                        float top = paragraph.lineTop(currentLine);
                        float bottom = paragraph.lineBottom(currentLine);
                        // A paragraph direction of 1 means this line runs left to right.
                        boolean isLtrDir = layout.getParagraphDirection(currentLine) == 1;
                        int segIndex = segStart;
                        while (segIndex < segEnd) {
                            boolean isRtlChar = layout.isRtlCharAt(segIndex);
                            float left;
                            float right;
                            // The last argument is true when the character's direction matches the
                            // paragraph's and false otherwise. For right-to-left characters, the
                            // offset at segIndex gives the right edge instead of the left.
                            if (isLtrDir && !isRtlChar) {
                                left = helper.position(segIndex, false, false, true);
                                right = helper.position(segIndex + 1, true, true, true);
                            } else if (isLtrDir && isRtlChar) {
                                right = helper.position(segIndex, false, false, false);
                                left = helper.position(segIndex + 1, true, true, false);
                            } else if (!isLtrDir && isRtlChar) {
                                right = helper.position(segIndex, false, false, true);
                                left = helper.position(segIndex + 1, true, true, true);
                            } else {
                                left = helper.position(segIndex, false, false, false);
                                right = helper.position(segIndex + 1, true, true, false);
                            }
                            // Boxes are written in character order, back to back, starting at the
                            // position saved in builder.
                            array[writePos] = left;
                            array[writePos + 1] = top;
                            array[writePos + 2] = right;
                            array[writePos + 3] = bottom;
                            writePos += 4;
                            segIndex += 1;
                        }
                        if (currentLine == lineEnd) {
                            break;
                        }
                        currentLine += 1;
                    }
                }
                // Shift the written boxes down by the height of the preceding paragraphs.
                int dst = localBuilder.value;
                // The span covers length times four floats, matching what the loops above wrote;
                // only slots 1 and 3 of each box, the top and bottom, receive the offset.
                int floatsToAdd = TextRanges.length(mappedRange) * 4;
                int endPos = dst + floatsToAdd;
                int pos = dst;
                while (pos < endPos) {
                    array[pos + 1] += state.value;
                    array[pos + 3] += state.value;
                    pos += 4;
                }
                // Advance the shared write position and add this paragraph's height, so the next
                // fragment's boxes land after these and below this paragraph. For example, an
                // offset of 0 and a height of 40 leave 40 for the next fragment.
                localBuilder.value = endPos;
                float added = state.value;
                state.value = added + fragmentParagraph.height;
                return UnitValue.INSTANCE;
            }
            default: {
                long range = this.range;
                StateValue originalSize = (StateValue) this.buffer;
                StateValue draw = (StateValue) this.builder;
                AnimatedValue alignment = (AnimatedValue) this.state;
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                // size() packs the width's float bits in the high 32 bits and the height's in the
                // low 32 bits. The stroke width is one eighth of the width, so a width of 80 gives
                // 10.
                float scale = Float.intBitsToFloat((int) (cacheScope.params.size() >> 32)) * 0.125F;
                float halfWidth = Float.intBitsToFloat((int) (cacheScope.params.size() >> 32)) / 2.0F;
                float halfHeight = Float.intBitsToFloat((int) (cacheScope.params.size() & 4294967295L)) / 2.0F;
                // Each point is placed relative to the centre by fixed fractions of the width and
                // height.
                float firstX = Float.intBitsToFloat((int) (cacheScope.params.size() >> 32)) * -0.30535716F + halfWidth;
                float firstY = Float.intBitsToFloat((int) (cacheScope.params.size() & 4294967295L)) * 0.017857144F + halfHeight;
                // Points are packed like the size, with x in the high 32 bits and y in the low 32
                // bits; the mask stops a negative y's sign extension from overwriting x.
                long firstPoint = (long) Float.floatToRawIntBits(firstX) << 32 | (long) Float.floatToRawIntBits(firstY) & 4294967295L;
                float secondX = Float.intBitsToFloat((int) (cacheScope.params.size() >> 32)) * -0.08749999F + halfWidth;
                float secondY = Float.intBitsToFloat((int) (cacheScope.params.size() & 4294967295L)) * 0.22857141F + halfHeight;
                long secondXBits;
                secondXBits = Float.floatToRawIntBits(secondX);

                secondXBits <<= 32;

                int secondYBits;
                secondYBits = Float.floatToRawIntBits(secondY);
                long secondYLong = (long) secondYBits;
                long secondPoint = secondXBits | secondYLong & 4294967295L;
                float thirdX = Float.intBitsToFloat((int) (cacheScope.params.size() >> 32)) * 0.2857143F + halfWidth;
                float thirdY = Float.intBitsToFloat((int) (cacheScope.params.size() & 4294967295L)) * -0.21428572F + halfHeight;
                long thirdPoint = (long) Float.floatToRawIntBits(thirdX) << 32 | (long) Float.floatToRawIntBits(thirdY) & 4294967295L;
                // The three points and the stroke are gathered into a block together with the
                // range, the two state values and the animation; the draw lambda wraps that block.
                TrianglePoints shape = new TrianglePoints();
                shape.first = firstPoint;
                shape.second = secondPoint;
                shape.third = thirdPoint;
                // Each fence orders the preceding field writes before the object is handed on.
                VarHandle.storeStoreFence();
                StrokeStyle stroke = new StrokeStyle(scale, 10.0F, 1, 1, 16);

                TriangleDrawBlock block = new TriangleDrawBlock();
                block.packedValue = range;
                block.firstState = originalSize;
                block.secondState = draw;
                block.animation = alignment;
                block.points = shape;
                block.stroke = stroke;
                VarHandle.storeStoreFence();
                DrawLambda drawLambda = new DrawLambda(0);
                drawLambda.block = block;
                VarHandle.storeStoreFence();
                // Whatever onDraw returns becomes this callback's result.
                return cacheScope.onDraw(drawLambda);
            }
        }
    }

    /**
     * Kind 0 selects the per-character box path and any other value the triangle path; range,
     * buffer, builder and state must be set before invoke runs.
     */
    public TextHighlightDrawer(int kind) {
        this.kind = kind;
    }
}
