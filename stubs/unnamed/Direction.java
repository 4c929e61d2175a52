// Stand-in for Compose ui-unit LayoutDirection (renamed Direction).
package unnamed;

public enum Direction {
    Ltr;
}
