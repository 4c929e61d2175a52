// Stand-in for the state of a miuix list panel (AppListLambda kind 0).
package unnamed;

public class SectionState {
}
