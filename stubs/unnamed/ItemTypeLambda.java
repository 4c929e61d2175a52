// Stand-in for Compose LazyList items() inlined contentType lambda.
package unnamed;

public class ItemTypeLambda {
}
