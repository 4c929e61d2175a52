/*
 * Wraps one int; equality, hash code and text form all depend only on that int.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IndirectPointerMotionAxis {
    public int value;

    public static final IndirectPointerMotionAxis of(int value) {
        IndirectPointerMotionAxis axis = new IndirectPointerMotionAxis();
        axis.value = value;
        // The fence orders the write of value before the reference is handed out, so a thread that
        // sees the object also sees its value.
        VarHandle.storeStoreFence();
        return axis;
    }

    @Override
    public final boolean equals(Object obj) {
        int value = this.value;
		return obj instanceof IndirectPointerMotionAxis && value == ((IndirectPointerMotionAxis) obj).value;
    }

    @Override
    public final int hashCode() {
        int value = this.value;
        // Integer.hashCode returns the int itself, so value 7 hashes to 7.
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        return StringFormat.format("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")", value);
    }
}
