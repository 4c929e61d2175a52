// Stand-in for Kotlin Unit.
package unnamed;

public class Unit {
    public static Unit INSTANCE;
}
