// Stand-in for library state data reference in Compose side-effect update lambda.
package unnamed;

public class DataRef {
}
