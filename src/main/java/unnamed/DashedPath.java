/*
 * Draws a path built from segments, with an optional fill and an optional dashed stroke, trimmed
 * to a fraction window of its length. draw rebuilds lazily: pathDirty regenerates basePath from
 * segments and then trims, needsRebuild only re-trims, and updatePath writes into drawPath. The
 * dash shader is cached and recreated only when shaderDirty is set or none exists.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class DashedPath extends PathDrawable {

    public List segments;
    public float dashLength;
    public float dashPhase;
    public int dashCount;
    public int dashIndex;
    public Brush fillBrush;
    public Brush strokeBrush;

    public PathHolder basePath;

    public PathHolder drawPath;

    public PathHolder scratchPath;
    public DashShader dashShader;
    public boolean shaderDirty;

    public LazyValue lengthProvider;

    public float trimStart;
    public float trimEnd;
    public float trimOffset;

    public float fillAlpha;
    public float strokeAlpha;

    public boolean pathDirty;
    public boolean needsRebuild;

    @Override
    public final void draw(DrawScope drawScope) {
        if (pathDirty) {
            DashOps.applyDashes(segments, basePath);
            updatePath();
        } else if (needsRebuild) {
            updatePath();
        }
        // Both flags clear here, so later draws reuse drawPath until a caller sets one again.
        pathDirty = false;
        needsRebuild = false;

        Brush fill = fillBrush;
        if (fill != null) {
            // The fill is painted first so the stroke lands on top of it.
            DrawScope.drawPath(drawScope, drawPath, fill, fillAlpha, null, 56);
        }

        Brush stroke = strokeBrush;
        if (stroke != null) {
            DashShader shader = dashShader;
            if (shaderDirty || shader == null) {
                shader = new DashShader(dashLength, dashPhase, dashCount, dashIndex, 16);
                dashShader = shader;
                shaderDirty = false;
            }
            DrawScope.drawPath(drawScope, drawPath, stroke, strokeAlpha, shader, 48);
        }
    }

    // trims the base path to [trimStart, trimEnd] shifted by trimOffset, wrapping past the end
    public final void updatePath() {
        LazyValue measurer = lengthProvider;
        PathHolder src = basePath;

        // With the full window, drawPath simply aliases basePath, so no copying or measuring is
        // done.
        boolean fullWindow = trimStart == 0.0f && trimEnd == 1.0f;
        if (fullWindow) {
            drawPath = src;
            return;
        }

        PathHolder dst = drawPath;
        // If drawPath still aliases basePath from an earlier full window, a fresh path is made so
        // trimming cannot overwrite the base; otherwise the old path is emptied, and any fill type
        // other than EVEN_ODD comes back as WINDING.
        if (ObjectUtils.equals(dst, src)) {
            dst = PathFactory.create();
            drawPath = dst;
        } else {
            boolean evenOdd = dst.path.getFillType() == Path.FillType.EVEN_ODD;
            dst.path.rewind();
            dst.path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        }

        ((PathMeasurer) measurer.getValue()).measure.setPath(src != null ? src.path : null, false);
        float totalLength = ((PathMeasurer) measurer.getValue()).measure.getLength();

        // The float remainder wraps offsets past 1: trimStart 0.5, trimEnd 1.0, offset 0 and
        // length 100 give start 50 and end 0, which takes the wrapped branch and draws 50 to 100
        // plus an empty piece from 0 to 0.
        float start = (trimStart + trimOffset) % 1.0f * totalLength;
        float end = (trimEnd + trimOffset) % 1.0f * totalLength;

        if (start > end) {
            PathHolder wrap = scratchPath;
            if (wrap == null) {
                wrap = PathFactory.create();
                scratchPath = wrap;
            }
            wrap.reset();
            ((PathMeasurer) measurer.getValue()).getSegment(start, totalLength, wrap);
            PathHolder.append(drawPath, wrap);
            wrap.reset();
            ((PathMeasurer) measurer.getValue()).getSegment(0.0f, end, wrap);
            PathHolder.append(drawPath, wrap);
        } else {
            ((PathMeasurer) measurer.getValue()).getSegment(start, end, drawPath);
        }
    }

    @Override
    public final String toString() {
        return basePath.toString();
    }
}
