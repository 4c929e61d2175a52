package unnamed;

import java.util.List;

/** Accessibility of the home floating button; marked disabled when it would do nothing. */
public final class TagButtonSemantics implements FloatMapper {
    public Catalog catalog;
    public boolean enabled;

    public TagButtonSemantics(int kind) {
    }

    @Override
    public final Object invoke(Object value) {
        SemanticsReceiver receiver = (SemanticsReceiver) value;
        receiver.set(SemanticsKeys.CONTENT_DESCRIPTION, List.of("冻结可见的受管应用"));
        if (!(enabled && catalog.writable)) receiver.set(SemanticsKeys.DISABLED, UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
