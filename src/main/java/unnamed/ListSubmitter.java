/*
 * Sends a list to the tab state holder with a header element placed first, then passes the
 * holder's result to sink.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListSubmitter {
	public SubmitterHost context;
	public ListModifier modifier;
	public EditValue result;
	public boolean active;
	public boolean enabled;
	public ListSpec spec;
	public Tracker tracker;
	public ListOptions options;
	public LogBuffer state;
	public ListConfig config;
	public FloatMapper sink;
	public int mode;

	public final void submitWithHeader(List elements) {
		TabStateHolder holder = this.context.stateHolder;
		// Copying into a new ArrayList leaves the caller's list untouched while the header goes in
		// at index 0. The local result is handed to sink, and the result field is not written
		// here.
		ArrayList mutable = new ArrayList(elements);
		mutable.add(0, new HeaderElement());
		EditValue result = holder.applyEditCommands(mutable);
		this.sink.invoke(result);
	}
}
