// Stand-in for kotlinx.coroutines EventLoopImplBase.
package unnamed;

public abstract class EventLoopBase {
}
