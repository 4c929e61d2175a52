// Stand-in for Compose LookaheadPassDelegate.
package unnamed;

public class LookaheadPass {
}
