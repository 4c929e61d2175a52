// Stand-in for library static int holder.
package unnamed;

public class IntValueHolder {
}
