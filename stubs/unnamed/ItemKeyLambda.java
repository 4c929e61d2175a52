// Stand-in for Compose LazyList items() inlined key lambda.
package unnamed;

public class ItemKeyLambda {
}
