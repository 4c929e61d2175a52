// Stand-in for Compose/miuix RangeSlider state.
package unnamed;

public class SliderValues {
}
