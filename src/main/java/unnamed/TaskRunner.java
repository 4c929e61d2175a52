/*
 * Runs one unit of work and reports its success and message.
 */
package unnamed;

public interface TaskRunner {
    OperationResult execute();
}
