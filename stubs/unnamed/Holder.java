// Stand-in for Compose text layout state holder.
package unnamed;

public class Holder {
    public HolderData data;
}
