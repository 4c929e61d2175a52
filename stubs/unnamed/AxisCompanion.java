// Stand-in for library axis companion/default object (renamed AxisCompanion).
package unnamed;

public class AxisCompanion {
}
