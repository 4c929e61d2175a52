// Stand-in for the joinToString transform of Compose text's sample lines (each index becomes the default text).
package unnamed;

public class LineMapper implements FloatMapper {

    public LineMapper(int kind) {
    }

    @Override
    public Object invoke(Object index) {
        return TextMeasure.TAG;
    }
}
