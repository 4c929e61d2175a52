// Stand-in for Compose saver value wrapper.
package unnamed;

public class LabeledValue {
}
