// Stand-in for library subscription dispose lambda.
package unnamed;

public class UnsubscribeAction {
}
