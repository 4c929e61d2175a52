// Stand-in for material color ColorSpec (Spec2021).
package unnamed;

public enum TonalSpec {
    Spec2021;
}
