/*
 * Renders a stored message as body text inside a compose group, acting as a two-argument callback
 * whose branch is chosen by switchId. Cases 0, 1 and 2 show the message alone, and any other id
 * places it between two fixed passages first. Each branch skips its group when the composer
 * reports nothing to run, and every call returns the unit value.
 */
package unnamed;

public final class MessageContent implements RecordKey {
    public String message;
    /**
     * Chooses the branch in invoke. Values 0, 1 and 2 behave identically, and every other value,
     * including negatives, adds the surrounding text.
     */
    public final int switchId;

    public MessageContent(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.switchId) {
            case 0: {
                String message = this.message;
                ComposeComposer composer = (ComposeComposer) p1;
                int changed = (Integer) p2;
                // The first argument is bit 0 of changed, and the second is whether the low two
                // bits differ from 2. For example, changed = 2 passes 0 and false, changed = 3
                // passes 1 and true, and changed = 0 passes 0 and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiKit.INSTANCE.bodyText(message, false, composer, 384, 2);
                } else {
                    // Skipping keeps the group's previous output, so the text is not emitted again
                    // on this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String message = this.message;
                ComposeComposer composer = (ComposeComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiKit.INSTANCE.bodyText(message, false, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String message = this.message;
                ComposeComposer composer = (ComposeComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiKit.INSTANCE.bodyText(message, false, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String message = this.message;
                ComposeComposer composer = (ComposeComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The message is joined between two fixed strings, so this branch shows more
                    // than the bare message the other cases show.
                    UiKit.INSTANCE.bodyText(StringFormat.concat("\u4ec5\u7981\u7528\u672c\u5de5\u5177\uff0c\u4fdd\u7559\u7cfb\u7edf\u56de\u51bb\u89c4\u5219\u3002\u6709\u6548 URL \u53ef\u7ecf\u5df2\u5c31\u7eea\u7684\u7cfb\u7edf\u5165\u53e3\u4e34\u65f6\u5524\u9192\uff0c\u5168\u90e8\u8bf7\u6c42\u7ed3\u675f\u540e\u518d\u56de\u51bb\uff1b\u672c\u5305\u684c\u9762\u5feb\u6377\u65b9\u5f0f\u4e0d\u80fd\u6062\u590d\u672c\u4f53\u3002\n\n\u8bf7\u4fdd\u5b58\u5916\u90e8\u6062\u590d\u547d\u4ee4\u3002\u5df2\u6388\u6743 ADB\uff1a\n",
                            message,
                            "\n\nRoot \u7ec8\u7aef\u6267\u884c\u540c\u4e00\u547d\u4ee4\u65f6\u53bb\u6389 adb shell \u524d\u7f00\u3002\u672c\u4f53\u8de8\u91cd\u542f\u6ce8\u5165\u987b\u4ee5\u5f53\u524d\u7cfb\u7edf\u5b9e\u6d4b\u4e3a\u51c6\u3002"),
                            false, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
