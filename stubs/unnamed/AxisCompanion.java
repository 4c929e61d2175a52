// Stand-in for library axis companion/default object.
package unnamed;

public class AxisCompanion {
}
