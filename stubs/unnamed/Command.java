// Stand-in for Compose text EditCommand.
package unnamed;

public interface Command {
    void applyTo(EditBuffer p0);
}
