// Stand-in for library Modifier.Node attach listener lambda.
package unnamed;

public class AttachCallback {
    public AttachCallback(int p0) {}
    public Object slotA;
}
