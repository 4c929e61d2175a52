/*
 * Callback receiving a single ConsumedValue, with no result returned.
 */
package unnamed;

public interface ResultConsumer {
    void accept(ConsumedValue consumedValue);
}
