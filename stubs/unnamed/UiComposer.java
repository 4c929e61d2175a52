// Stand-in for Compose Composer.
package unnamed;

public class UiComposer extends ComposeComposer {
    public boolean shouldRun(int p0, boolean p1) { return shouldExecute(p0, p1); }
}
