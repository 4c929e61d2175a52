// Stand-in for miuix list-item content param.
package unnamed;

public class ItemContent {
}
