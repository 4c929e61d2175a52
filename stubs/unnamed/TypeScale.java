// Stand-in for miuix TextStyles (typography).
package unnamed;

public class TypeScale {
}
