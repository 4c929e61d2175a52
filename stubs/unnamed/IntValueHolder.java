// Stand-in for a library static int holder.
package unnamed;

public class IntValueHolder {
    public IntValueHolder(int value) {
    }
}
