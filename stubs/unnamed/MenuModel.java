// Stand-in for AppCompat Menu/MenuBuilder.
package unnamed;

public class MenuModel {
}
