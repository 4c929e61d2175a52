// Stand-in for the actions of a miuix list panel (ComposeLambda2 kind 0).
package unnamed;

public class SectionActions {
}
