// Stand-in for Compose semantics marker value.
package unnamed;

public enum SemanticsFlag {
    MARKED;
}
