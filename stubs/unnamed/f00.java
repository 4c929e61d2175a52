// Stand-in for Compose mutableStateOf and a cached icon.
package unnamed;

public class f00 {
    public static ae0 a;

    public static MutableValue H(Object value) {
        return new MutableValue(value);
    }
}
