// Stand-in for Compose padding modifier factories.
package unnamed;

public class PaddingModifiers {
    /**
     * Both padding overloads hand back the modifier unchanged and drop the padding that Compose
     * would chain on.
     */
    public static ElementModifier padding(Object modifier, float all) { return (ElementModifier) modifier; }
    public static ElementModifier padding(Object modifier, InsetValues padding) { return (ElementModifier) modifier; }
    public static Object paddingWith(Object modifier, Object scope) { return modifier; }
    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical, int mask) { return null; }
    public static InsetValues defaultPadding(int mask) { return null; }
}
