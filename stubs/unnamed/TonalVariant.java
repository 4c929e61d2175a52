// Stand-in for material color PaletteStyle (TonalSpot).
package unnamed;

public enum TonalVariant {
    TonalSpot;
}
