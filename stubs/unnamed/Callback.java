// Stand-in for AppCompat ActionMode.Callback handed to the text toolbar wrapper (renamed Callback).
package unnamed;

public interface Callback {
}
