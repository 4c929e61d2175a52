// Stand-in for Kotlin Pair (an option's value and label).
package unnamed;

public class Option {
    public final Object value, label;

    public Option(Object value, Object label) { this.value = value; this.label = label; }
}
