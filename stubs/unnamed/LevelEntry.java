// Stand-in for Compose ParagraphIntrinsicInfo (its intrinsics: min width as source.scale(), max width as source.pitch.scale()).
package unnamed;

public class LevelEntry {
    public Width source;

    public static class Width {
        public float value;
        public Width pitch;

        public float scale() {
            return value;
        }
    }
}
