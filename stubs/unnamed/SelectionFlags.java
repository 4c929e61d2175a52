// Stand-in for Compose text selection adjustment flags.
package unnamed;

public class SelectionFlags {
    public Object mode;
}
