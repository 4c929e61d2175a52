// Stand-in for Compose text cursor-handle modifier lambda.
package unnamed;

public class HandleModifierLambda {
}
