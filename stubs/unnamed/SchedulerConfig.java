// Stand-in for a Compose/Kotlin library helper (SchedulerConfig).
package unnamed;

public class SchedulerConfig {
}
