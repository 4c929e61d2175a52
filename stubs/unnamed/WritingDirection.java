// Stand-in for Compose LayoutDirection.
package unnamed;

public enum WritingDirection {
    Rtl;
}
