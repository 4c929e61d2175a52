// Stand-in for library Modifier.Node attach listener lambda (renamed AttachCallback).
package unnamed;

public class AttachCallback {
    public AttachCallback(int p0) {}
    public Object slotA;
}
