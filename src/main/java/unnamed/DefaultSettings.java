/*
 * Holds one shared Settings2 instance, built with argument 0.
 */
package unnamed;

public abstract class DefaultSettings {

    public static final Settings2 DEFAULT =
            new Settings2(0);
}
