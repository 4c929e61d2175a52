// Stand-in for library base of unused (time, enabled) value class (low confidence).
package unnamed;

public abstract class EntryBase {
}
