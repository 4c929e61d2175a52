// Stand-in for library base of unused (value, animate) class (low confidence).
package unnamed;

public abstract class FloatChange {
}
