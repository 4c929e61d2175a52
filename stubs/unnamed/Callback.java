// Stand-in for AppCompat ActionMode.Callback handed to the text toolbar wrapper.
package unnamed;

public interface Callback {
}
