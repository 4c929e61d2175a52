// Stand-in for AppCompat MenuBuilder.
package unnamed;

public class DropDownMenuBuilder {
}
