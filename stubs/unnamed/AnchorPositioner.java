// Stand-in for Compose PopupPositionProvider (context menu).
package unnamed;

public interface AnchorPositioner {
    long position(Coordinates p0);
    FloatRect bounds(Coordinates p0);
    PositionerState positionerState();
}
