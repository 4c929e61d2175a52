// Stand-in for Compose IntrinsicMeasureScope (the coordinator's measure scope).
package unnamed;

public abstract class IntrinsicMeasureScope extends MeasureScope {
    public boolean inAlignment;
}
