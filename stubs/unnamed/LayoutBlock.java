// Stand-in for a Compose placement lambda (captures only; plain: nothing is placed).
package unnamed;

public class LayoutBlock implements FloatMapper {
    public Placeable real;
    public Object bit;

    public LayoutBlock(int kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return UnitValue.INSTANCE;
    }
}
