// Stand-in for Compose/miuix RangeSlider state.
package unnamed;

public class SliderValues {
    public void setStartValue(float p0) { }
    public void setEndValue(float p0) { }
}
