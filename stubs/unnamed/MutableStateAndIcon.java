// Stand-in for Compose mutableStateOf and a cached icon.
package unnamed;

public class MutableStateAndIcon {
    public static ImageVector a;

    public static MutableValue H(Object value) {
        return new MutableValue(value);
    }
}
