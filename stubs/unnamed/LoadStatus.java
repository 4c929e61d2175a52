// Stand-in for a library load-status value.
package unnamed;

public enum LoadStatus {
    INITIAL
}
