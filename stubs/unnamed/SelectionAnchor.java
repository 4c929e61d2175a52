// Stand-in for Compose Selection.AnchorInfo.
package unnamed;

public class SelectionAnchor {
}
