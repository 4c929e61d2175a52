// Stand-in for Kotlin NoWhenBranchMatchedException.
package unnamed;

public class UnexpectedBranchError extends RuntimeException {
}
