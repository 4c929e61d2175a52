package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Sort dialog row: kind 0 moves the key one place up, kind 1 one place down (not while saving). */
public final class MoveAction implements Action {
    public String key;
    public MutableBooleanState orderState;
    public MutableBooleanState savingState;
    public final int kind;

    public MoveAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List<String> order = new ArrayList<>((List<String>) orderState.getValue());
        int from = order.indexOf(key);
        int to = kind == 0 ? from - 1 : from + 1;
        if (!(Boolean) savingState.getValue() && from >= 0 && to >= 0 && to < order.size()) {
            Collections.swap(order, from, to);
            orderState.setValue(order);
        }
        return UnitValue.INSTANCE;
    }
}
