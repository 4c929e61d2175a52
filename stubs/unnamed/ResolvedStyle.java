// Stand-in for Compose resolved TextStyle/size.
package unnamed;

public class ResolvedStyle {
}
