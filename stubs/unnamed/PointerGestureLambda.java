// Stand-in for Compose tap/press gesture suspend lambda.
package unnamed;

public class PointerGestureLambda {
}
