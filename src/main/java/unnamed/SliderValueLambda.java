/*
 * A one-argument callback that casts its argument to Float and writes it to the slider values.
 * Case 0 sets the start value, and any other switchId sets the end value. Both paths return the
 * unit value.
 */
package unnamed;

public final class SliderValueLambda implements FloatMapper {
    public SliderValues sliderState;
    public final int switchId;

    public SliderValueLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object label) {
        int caseId = this.switchId;
        UnitValue unit = UnitValue.INSTANCE;
        SliderValues values = this.sliderState;
        float value = (Float) label;
        
        switch (caseId) {
            case 0:
                values.setStartValue(value);
                return unit;
            default:
                values.setEndValue(value);
                return unit;
        }
    }
}
