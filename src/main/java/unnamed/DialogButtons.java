package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/** Dialog buttons and the app icon widget (leaf widgets; the plain renderer draws nothing). */
public final class DialogButtons {
    public static final DialogButtons INSTANCE = new DialogButtons();

    public void button(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }

    /** The icon itself is loaded by the activity (tagLoadIcon) into the view a real renderer would host. */
    public void render(MainActivity activity, String packageName, float size, Object composer, int changed, int defaults) {
    }
}
