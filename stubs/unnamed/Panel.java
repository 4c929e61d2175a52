// Stand-in for miuix Surface/panel composable.
package unnamed;

public class Panel {
}
