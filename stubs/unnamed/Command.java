// Stand-in for Compose text EditCommand (renamed Command).
package unnamed;

public interface Command {
    void applyTo(EditBuffer p0);
}
