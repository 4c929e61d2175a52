// Stand-in for Kotlin FunctionReferenceImpl.
package unnamed;

/**
 * Ignores every argument but the receiver.
 */
public abstract class BoundCallable implements CallableFunction, ActionLambda, ActionFunction, ActionBase, ComposeFunction, KFunction {
    public Object receiver;
    public BoundCallable(int p0, Object p1, Class p2, String p3, String p4, int p5, int p6) { receiver = p1; }
}
