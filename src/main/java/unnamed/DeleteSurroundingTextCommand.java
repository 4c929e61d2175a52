/*
 * Edit command that removes up to lengthBeforeCursor characters before the selection and up to
 * lengthAfterCursor characters after it, leaving the selected text in place. The constructor
 * rejects negative lengths. applyTo clamps both ranges to the buffer, so a length larger than the
 * text deletes only up to that end.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements Command {

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // A zero on either side is allowed and deletes nothing on that side. Only a negative
        // length reaches InputChecks.illegalArgument.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            InputChecks.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        int saturatedAdd = buffer.selectionEnd + this.lengthAfterCursor;
        int start = 0;
        // The sum has overflowed only when both operands differ in sign from the result, and it is
        // then clamped to the buffer length. Example: selectionEnd 5 plus Integer.MAX_VALUE wraps
        // negative and becomes length().
        if ((buffer.selectionEnd ^ saturatedAdd) < 0 && (this.lengthAfterCursor ^ saturatedAdd) < 0) {
            saturatedAdd = buffer.buffer.length();
        }
        // The text after the cursor goes first, so selectionStart still points at the same place
        // for the second deletion.
        buffer.delete(buffer.selectionEnd, Math.min(saturatedAdd, buffer.buffer.length()));
        int saturatedSubtract = buffer.selectionStart - this.lengthBeforeCursor;
        // Same overflow test for the subtraction: a wrap past Integer.MIN_VALUE clamps the start
        // to 0.
        if ((this.lengthBeforeCursor ^ buffer.selectionStart) < 0 && (buffer.selectionStart ^ saturatedSubtract) < 0) {
            saturatedSubtract = 0;
        }
        // Any other negative start also falls back to 0. Example: selectionStart 3 with
        // lengthBeforeCursor 10 gives -7, so characters 0 to 3 are removed.
        if (saturatedSubtract >= 0) {
            start = saturatedSubtract;
        }
        buffer.delete(start, buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        if (this.lengthBeforeCursor != deleteSurroundingTextCommand.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringFormat.concatInts("DeleteSurroundingTextCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
    }
}
