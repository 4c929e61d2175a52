// Stand-in for a Compose/Kotlin library helper (ServiceRegistry).
package unnamed;

public class ServiceRegistry {
}
