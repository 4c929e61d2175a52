// Stand-in for a Compose/Kotlin library helper (StringConcat).
package unnamed;

public class StringConcat {
}
