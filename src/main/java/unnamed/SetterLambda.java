package unnamed;

/** Text-field and message setter: writes each new value into target. */
public final class SetterLambda implements FloatMapper {
    public MutableBooleanState target;

    public SetterLambda(int kind) {
    }

    @Override
    public final Object invoke(Object value) {
        target.setValue(value);
        return UnitValue.INSTANCE;
    }
}
