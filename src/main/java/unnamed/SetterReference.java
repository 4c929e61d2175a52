/*
 * Bound callable for a MainActivity switch: invoke casts the receiver and passes the Boolean value
 * to the media or recents protection setter, chosen by kind.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/** Bound reference to a MainActivity switch setter: kind 17 media protection, 18 recents protection. */
public final class SetterReference extends BoundCallable implements FloatMapper {
    public final int kind;

    public SetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MainActivity activity = (MainActivity) receiver;
        // Any kind other than 17 sets recents protection.
        if (kind == 17) activity.uiSetProtectMedia((Boolean) value);
        else activity.uiSetProtectRecents((Boolean) value);
        return UnitValue.INSTANCE;
    }
}
