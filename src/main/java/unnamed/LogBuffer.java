/*
 * Keeps recent text entries as a singly linked chain with the newest entry at head. length tracks
 * the total character count of the entries. An entry equal to the head is ignored, and one with
 * the same text replaces the head's value. Any other entry is prepended, and once the total passes
 * 100000 characters the last node is unlinked.
 */
package unnamed;

public final class LogBuffer {
    public DialogState2 head;
    public DialogState2 tail;
    public Long cursor;
    public int length;
    public boolean modified;

    public final void append(TextEntry logLine) {
        StyledText content = logLine.content;
        // Cleared on every call, whether or not the chain changes.
        modified = false;

        DialogState2 lastLine = head;
        if (!logLine.equals(lastLine != null ? (TextEntry)lastLine.value : null)) {
            boolean sameTag = ObjectUtils.areEqual(
                    content.text,
                    head != null ? ((TextEntry)head.value).content.text : null
            );

            // A replacement keeps the same text, so length does not change.
            if (sameTag) {
                if (head != null) {
                    head.value = logLine;
                }
            } else {
                // New nodes always go on the front, and tail is cleared whenever the chain grows.
                head = new DialogState2(5, head, logLine);
                tail = null;

                length += content.text.length();
                // Past the size limit, the oldest entry is cut off the end of the chain.
                if (length > 100000) {
                    DialogState2 current = head;
                    DialogState2 next = current != null ? (DialogState2)current.next : null;

                    if (next != null) {
                        // The loop advances until current.next.next is null, leaving current on
                        // the second-to-last node. For A->B->C it stops at B.
                        while (true) {
                            DialogState2 nextNext = (current != null && (next = (DialogState2)current.next) != null)
                                    ? (DialogState2)next.next : null;
                            if (nextNext == null) break;
                            current = (DialogState2)current.next;
                        }

                        if (current != null) {
                            // Only one entry is dropped per append, so length can stay above the
                            // limit after a large entry.
                            length -= ((TextEntry) ((DialogState2) current.next).value).content.text.length();
                            current.next = null;
                        }
                    }
                }
            }
        }
    }
}
