// Stand-in for Kotlin Sequence.
package unnamed;

public interface SequenceBase {
    Object iterator();
}
