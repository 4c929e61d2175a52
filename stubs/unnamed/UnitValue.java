// Stand-in for Kotlin Unit.
package unnamed;

public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
