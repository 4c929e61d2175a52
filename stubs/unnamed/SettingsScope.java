// Stand-in for Compose ColumnScope instance.
package unnamed;

public class SettingsScope {
    public static Object INSTANCE;
}
