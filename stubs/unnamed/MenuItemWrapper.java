// Stand-in for AppCompat MenuItemWrapperICS.
package unnamed;

public class MenuItemWrapper {
}
