// Stand-in for Compose rememberSaveable SaveableHolder.
package unnamed;

public class UpdatableState {
    public ValueRef value;
    public Object key;
    public Object data;
    public Object extra;
    public Object items;
    public StateListener listener;
    public void notifyChanged() { }
}
