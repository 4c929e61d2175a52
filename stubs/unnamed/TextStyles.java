// Stand-in for miuix TextStyles (typography).
package unnamed;

public class TextStyles {
    public MutableValue body;
}
