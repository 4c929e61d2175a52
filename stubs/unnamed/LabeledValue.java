// Stand-in for a Compose saver value wrapper.
package unnamed;

public class LabeledValue {
    public Object value;
}
