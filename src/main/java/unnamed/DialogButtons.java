package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/** Dialog buttons (the plain renderer draws nothing) and the app icon widget. */
public final class DialogButtons {
    public static final DialogButtons INSTANCE = new DialogButtons();

    public void button(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }

    /**
     * Hosts an ImageView (made once by ValueMapper(2) and remembered) of size dp, 48 when size is
     * defaulted, and lets the activity load the package's icon into it.
     */
    public void render(MainActivity activity, String packageName, float size, ComposeComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1158727104);
        Object view = composer.rememberedValue();
        if (view == SharedPool.POOL) {
            view = new ValueMapper(2).invoke(activity);
            composer.updateRememberedValue(view);
        }
        int pixels = Math.round(((defaults & 4) != 0 ? 48.0f : size) * activity.getResources().getDisplayMetrics().density);
        ImageView image = (ImageView) view;
        image.setLayoutParams(new ViewGroup.LayoutParams(pixels, pixels));
        activity.tagLoadIcon(packageName, image);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            RenderStep step = new RenderStep();
            step.renderer = this;
            step.activity = activity;
            step.label = packageName;
            step.size = size;
            step.changed = changed;
            step.defaults = defaults;
            scope.onUpdate = step;
        }
    }
}
