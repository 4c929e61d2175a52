// Stand-in for Compose runtime error reporting.
package unnamed;

public class RuntimeErrors {
}
