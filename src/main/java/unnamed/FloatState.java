package unnamed;

/**
 * Float-valued state whose context key defaults to the float-state marker.
 */
public interface FloatState extends StateKey {

    float getFloat();

    @Override
    default Marker getKey() { return ContextKeys.FLOAT_STATE; }
}
