// Stand-in for Compose Paint.
package unnamed;

public interface PaintBuilder {
    void setColor(long color);
    void setStrokeWidth(float width);
    void setStyle(int style);
}
