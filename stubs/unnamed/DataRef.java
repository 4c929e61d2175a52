// Stand-in for library state data reference in Compose side-effect update lambda (renamed DataRef).
package unnamed;

public class DataRef {
}
