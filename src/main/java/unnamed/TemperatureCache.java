/*
 * From one input colour sample, derives a ring of samples at each whole hue degree sharing the
 * input's chroma and tone, a warmth score for each, and where a sample falls between the first and
 * last points of a sorted list. Each derived list or map is built on first request and kept in a
 * field. temperatureMap and getSortedPoints both start from buildHuePoints, and fractionOf
 * combines the map with the first and last sorted points.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TemperatureCache {

    /**
     * Input must be set before any method runs and left unchanged afterwards, because none of the
     * cached fields below is ever cleared.
     */
    public ColorSample input;
    public ColorSample extraSample;
    public ArrayList sortedPoints;
    public ArrayList huePoints;
    public HashMap temperatureCache;

    public final ColorSample firstPoint() {
        return (ColorSample) this.getSortedPoints().get(0);
    }

    public final List buildHuePoints() {
        ArrayList cached = this.huePoints;
        if (cached != null) {
            return cached;
        }
        ArrayList points = new ArrayList<>();
        // Hues run from 0 to 360 inclusive, giving 361 samples with both 0 and 360 present.
        for (double hue = 0.0; hue <= 360.0; hue += 1.0) {
            ColorSample input = this.input;
            points.add(MixedHelpers.hctFrom(hue, input.chroma, input.tone));
        }
        Iterable groups = ListHelpers.grouped(points);
        ArrayList flattened = new ArrayList<>();
        for (Iterable group : (Iterable<Iterable>) groups) {
            CollectionAdds.addAll(flattened, group);
        }
        this.huePoints = flattened;
        return flattened;
    }

    public final List getSortedPoints() {
        ArrayList cached = this.sortedPoints;
        if (cached != null) {
            return cached;
        }
        List hues = this.buildHuePoints();
        // Copying before adding the input leaves the cached hue list untouched. It also means the
        // sorted list is never empty, so get(0) in firstPoint and lastPoint always has an element.
        ArrayList points = new ArrayList<>(hues);
        points.add(input);
        SortComparator comparator = new SortComparator(3);
        comparator.cache = this;
        VarHandle.storeStoreFence();
        ListUtils.sortWith(points, comparator);
        this.sortedPoints = points;
        return points;
    }

    public final double fractionOf(ColorSample sample) {
        Map temperatures = this.temperatureMap();
        ColorSample last = this.lastPoint();
        Object lastTemperature = temperatures.get(last);
        double lastValue = ((Number) lastTemperature).doubleValue();
        Map firstTemperatures = this.temperatureMap();
        ColorSample first = this.firstPoint();
        Object firstTemperature = firstTemperatures.get(first);
        double range = lastValue - ((Number) firstTemperature).doubleValue();
        // A sample that is neither a hue point nor the input has no entry, so get returns null and
        // doubleValue throws NullPointerException.
        Object sampleTemperature = this.temperatureMap().get(sample);
        double sampleValue = ((Number) sampleTemperature).doubleValue();
        Map baseTemperatures = this.temperatureMap();
        ColorSample base = this.firstPoint();
        Object baseTemperature = baseTemperatures.get(base);
        double offset = sampleValue - ((Number) baseTemperature).doubleValue();
        // Equal end scores would divide by zero, so 0.5 is returned instead. Otherwise, for
        // example, first −1.8, last 0.8 and sample 0.5 give 2.3 / 2.6 ≈ 0.885, with no clamping.
        if (range == 0.0) {
            return 0.5;
        }
        return offset / range;
    }

    public final Map temperatureMap() {
        HashMap cached = this.temperatureCache;
        if (cached != null) {
            return cached;
        }
        List hues = this.buildHuePoints();
        ArrayList points = new ArrayList<>(hues);
        points.add(this.input);
        HashMap map = new HashMap<>();
        int size = points.size();
        int index = 0;
        while (index < size) {
            Object element = points.get(index);
            index++;
            ColorSample sample = (ColorSample) element;
            int argb = sample.argb;
            // Red, green and blue come from bits 16–23, 8–15 and 0–7 of the packed ARGB int, are
            // linearized, then pass through the sRGB-to-XYZ matrix and white point.
            double red = CommonHelpers.linearized(argb >> 16 & 0xff);
            double green = CommonHelpers.linearized(argb >> 8 & 0xff);
            double blue = CommonHelpers.linearized(argb & 0xff);
            double[][] matrix = CommonHelpers.SRGB_TO_XYZ;
            double[] row0 = matrix[0];
            double x = row0[0] * red + row0[1] * green + row0[2] * blue;
            double[] row1 = matrix[1];
            double y = row1[0] * red + row1[1] * green + row1[2] * blue;
            double[] row2 = matrix[2];
            double z = row2[0] * red + row2[1] * green + row2[2] * blue;
            double[] whitePoint = CommonHelpers.WHITE_POINT;
            double fx = CommonHelpers.labF(x / whitePoint[0]);
            double fy = CommonHelpers.labF(y / whitePoint[1]);
            double fz = CommonHelpers.labF(z / whitePoint[2]);
            // L*a*b* components, then a warmth score from hue angle and chroma.
            double[] lab = {116.0 * fy - 16.0, (fx - fy) * 500.0, (fy - fz) * 200.0};
            // This is atan2 of b over a, in degrees; Java's % keeps the sign, so negative angles
            // are lifted into [0, 360).
            double hue = Math.atan2(lab[2], lab[1]) * 57.29577951308232 % 360.0;
            if (hue < 0.0) {
                hue += 360.0;
            }
            double chroma = Math.pow(Math.hypot(lab[1], lab[2]), 1.07) * 0.02;
            double shifted = (hue - 50.0) % 360.0;
            if (shifted < 0.0) {
                shifted += 360.0;
            }
            // Score = cos(hue − 50°) × chroma − 0.5. With an a/b distance of 50, chroma is 50^1.07
            // × 0.02 ≈ 1.32, giving ≈ 0.82 at hue 50 and ≈ −1.82 at hue 230; any zero-chroma
            // sample scores −0.5. Samples that compare equal share one key.
            map.put(sample, Math.cos(shifted * 0.017453292519943295) * chroma + -0.5);
        }
        this.temperatureCache = map;
        return map;
    }

    public final ColorSample lastPoint() {
        return (ColorSample) this.getSortedPoints().get(this.getSortedPoints().size() - 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identity depends only on input; the cached lists and map play no part in equality or the
        // hash.
        return obj instanceof TemperatureCache && this.input.equals(((TemperatureCache) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.argb;
    }

    @Override
    public final String toString() {
        return "TemperatureCache(input=" + this.input + ')';
    }
}
