// Stand-in for Compose Selection.AnchorInfo (obfuscated wk1).
package unnamed;

public class wk1 {
}
