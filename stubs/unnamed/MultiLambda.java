// Stand-in for Compose alignment-lines lambda.
package unnamed;

public class MultiLambda {
}
