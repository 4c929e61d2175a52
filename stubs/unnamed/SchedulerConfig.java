// Stand-in for a Compose/Kotlin library helper (SchedulerConfig).
package unnamed;

public class SchedulerConfig {
    public static int CORE_POOL_SIZE;
    public static int MAX_POOL_SIZE;
    public static long IDLE_WORKER_KEEP_ALIVE_NS;
    public static String SCHEDULER_NAME;
}
