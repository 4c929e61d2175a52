// Stand-in for kotlinx.coroutines JobSupport.
package unnamed;

public class JobCore {
}
