// Stand-in for library gesture axis/orientation enum.
package unnamed;

public enum Axis {
    Horizontal;
}
