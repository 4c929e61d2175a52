// Stand-in for Compose HapticFeedback holder.
package unnamed;

public class MutableFloat {
}
