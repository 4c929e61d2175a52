// Stand-in for Compose TextLayoutResultProxy.
package unnamed;

public class TextLayoutHolder {
    public TextLayoutData layout;
}
