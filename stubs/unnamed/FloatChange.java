// Stand-in for library base of unused (value, animate) class (low confidence) (renamed FloatChange).
package unnamed;

public abstract class FloatChange {
}
