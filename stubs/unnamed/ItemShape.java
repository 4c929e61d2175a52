// Stand-in for miuix list-item shape param.
package unnamed;

public class ItemShape {
}
