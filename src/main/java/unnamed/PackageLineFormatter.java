package unnamed;

import java.util.Map;

/** One result line per package for the "add and freeze" summary; counts the successes. */
public final class PackageLineFormatter implements FloatMapper {
    public Map results;
    public IntCounter counter;

    public PackageLineFormatter(int kind) {
    }

    @Override
    public final Object invoke(Object value) {
        OperationResult result = (OperationResult) results.get(value);
        if (result == null) return value + "：未找到应用";
        if (result.success) counter.count++;
        return value + "：" + result.message;
    }
}
