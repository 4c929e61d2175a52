// Stand-in for Kotlin Sequence.
package unnamed;

import java.util.Iterator;

public interface SequenceBase {
    Iterator iterator();
}
