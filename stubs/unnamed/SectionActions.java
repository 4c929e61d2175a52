// Stand-in for the actions of a miuix list panel (AppListLambda kind 0).
package unnamed;

public class SectionActions {
}
