// Stand-in for material-color Hct.from and Compose Spacer (plain: no colour solving, no layout).
package unnamed;

public final class MixedHelpers {
    public static ColorSample hctFrom(double hue, Object chroma, Object tone) {
        ColorSample sample = new ColorSample();
        sample.chroma = chroma;
        sample.tone = tone;
        return sample;
    }

    public static void spacer(Object composer, Object modifier) {
    }
}
