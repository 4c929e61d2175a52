// Stand-in for library base of unused (time, enabled) value class (low confidence) (renamed EntryBase).
package unnamed;

public abstract class EntryBase {
}
