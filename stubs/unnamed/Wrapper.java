// Stand-in for Compose text toolbar ActionMode callback wrapper.
package unnamed;

public class Wrapper {
    public Object callback;
}
