// Stand-in for Compose MutableIntState (mutableIntStateOf).
package unnamed;

public class TriggerStateHolder {
    public TriggerStateHolder(int p0) {
    }
    public Object getValue() { return null; }
    public Object getIntValue() { return null; }
    public boolean intValue() { return false; }
    public void setIntValue(int p0) { }
}
