// Stand-in for a Compose text cursor-handle modifier lambda (captures only; plain: never run).
package unnamed;

public class HandleModifierLambda {
    public Object first, second, third, fourth, fifth;

    public HandleModifierLambda(int kind) {
    }
}
