// Stand-in for holder of text input session state.
package unnamed;

public class SessionHolder {
    public MutableValue session;
}
