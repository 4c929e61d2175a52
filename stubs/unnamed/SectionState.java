// Stand-in for the state of a miuix list panel (ComposeLambda2 kind 0).
package unnamed;

public class SectionState {
}
