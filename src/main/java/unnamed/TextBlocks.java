package unnamed;

/** Text, label, switch and button blocks of the app panels (leaf widgets; the plain renderer draws nothing). */
public final class TextBlocks {
    public static final TextBlocks INSTANCE = new TextBlocks();

    public void body(String text, boolean error, Object composer, int changed, int defaults) {
    }

    public void label(String text, Object composer, int changed) {
    }

    public void bodyWithHint(String title, String summary, boolean checked, Object onChange, boolean enabled, Object composer, int changed, int defaults) {
    }

    public void button(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }
}
