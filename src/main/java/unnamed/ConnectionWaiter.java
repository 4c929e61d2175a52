/*
 * Waits on a ConnectionCheck; the wait can be interrupted.
 */
package unnamed;

public interface ConnectionWaiter {
    void await(ConnectionCheck check) throws InterruptedException;
}
