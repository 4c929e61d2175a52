// Stand-in for library list-submit context.
package unnamed;

public class SubmitterHost {
    public TabStateHolder stateHolder;
}
