// Stand-in for Kotlin joinToString transform lambda (Compose text).
package unnamed;

public class LineMapper {
}
