// Stand-in for library gesture axis/orientation enum (renamed Axis).
package unnamed;

public enum Axis {
    Horizontal;
}
