// Stand-in for Compose IntrinsicMeasureScope (the coordinator's measure scope).
package unnamed;

public abstract class IntrinsicMeasureScope implements MeasureScope {
    public boolean inAlignment;
}
