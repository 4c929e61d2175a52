// Stand-in for Compose Composer.
package unnamed;

public class UiComposer extends ComposeComposer {
    public boolean changedInt(int p0) { return false; }
    public boolean shouldRun(int p0, boolean p1) { return false; }
    public void startGroup(int p0) { }
    public boolean changed(Object p0) { return false; }
    public void updateRememberedValue(Object p0) { }
    public void endGroup(boolean p0) { }
    public void skipToGroupEnd() { }
    public boolean changedInstance(Object p0) { return false; }
}
