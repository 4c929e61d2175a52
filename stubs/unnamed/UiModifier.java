// Stand-in for Compose Modifier.
package unnamed;

public class UiModifier {
    public UiModifier then(Object other) {
        return this;
    }
}
