// Stand-in for Compose drag-gesture suspend lambda.
package unnamed;

public class GestureBlockLambda {
}
