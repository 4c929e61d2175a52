// Stand-in for emoji2 UnprecomputeTextOnModificationSpannable.
package unnamed;

public class TrackedSpannable {
}
