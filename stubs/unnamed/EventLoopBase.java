// Stand-in for kotlinx.coroutines EventLoopImplBase (renamed EventLoopBase).
package unnamed;

public abstract class EventLoopBase {
}
