/*
 * Holds shared static defaults. The class initializer builds DefaultInstance from a DefaultsConfig
 * created with 6, and the remaining non-final fields are not set here, so they start out null.
 */
package unnamed;

public abstract class Defaults {

    public static final DefaultsHolder DefaultInstance;
    /** The app's leaf widgets (icon, message text). */
    public static final Components ui = Components.INSTANCE;
    public static BoxAlign boxAlignment;
    public static Object columnAlignment;
    public static NodeSetter setPolicy, setLocals, setKeyHash, setModifier;
    public static AdjustmentMode adjustmentNone, adjustmentWord;

    static {
        DefaultsConfig config = new DefaultsConfig(6);
        DefaultInstance = new DefaultsHolder(config);
    }

}
