/*
 * Command that clears an EditBuffer by replacing the range from 0 to the buffer's current length
 * with empty text; every instance equals every other.
 */
package unnamed;

public final class DeleteAllCommand implements Command {
    @Override
    public final void applyTo(EditBuffer buffer) {
        buffer.replace(0, buffer.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReferences.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
