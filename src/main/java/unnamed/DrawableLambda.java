/*
 * Composable body taking a color, a ComposerImpl and an int of flags. The drawable field must be
 * set before invoking, and its type depends on kind: a Drawable drawn through ComposeSingleton.e.l
 * for kinds 0 and 1, or a PainterHolder whose c is drawn by Image.b otherwise. When composer.N
 * returns false, the body is skipped through composer.Q.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Kinds 0 and 1 behave the same and ignore the color. The default kind passes the color on to
 * Image.b.
 */
public final class DrawableLambda implements ThreeArgFunction {
    public Object drawable;
    public final int kind;

    public DrawableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                long color = ((Color) obj).a;
                ComposerImpl composer = (ComposerImpl) obj2;
                int flags = ((Number) obj3).intValue();
                // N gets bit 1 of flags and whether bits 1 and 16 together differ from 16 alone;
                // flags 16 gives false, 17 gives true.
                if (composer.N(flags & 1, (flags & 17) != 16)) {
                    ComposeSingleton.e.l((Drawable) this.drawable, composer, 48);
                } else {
                    composer.Q();
                }
                return unitValue;
            }
            case 1: {
                long color = ((Color) obj).a;
                ComposerImpl composer = (ComposerImpl) obj2;
                int flags = ((Number) obj3).intValue();
                if (composer.N(flags & 1, (flags & 17) != 16)) {
                    ComposeSingleton.e.l((Drawable) this.drawable, composer, 48);
                } else {
                    composer.Q();
                }
                return unitValue;
            }
            default: {
                long color = ((Color) obj).a;
                ComposerImpl composer = (ComposerImpl) obj2;
                int flags = ((Number) obj3).intValue();
                // When bits 2 and 4 are both unset, composer.e(color) adds 4 if it returns true or
                // 2 if false; flags 0 becomes 4 or 2, and either value passes the 19/18 check
                // below.
                if ((flags & 6) == 0) {
                    flags |= composer.e(color) ? 4 : 2;
                }
                if (composer.N(flags & 1, (flags & 19) != 18)) {
                    // flags << 3 & 112 moves bits 2, 4 and 8 up to 16, 32 and 64, so flags 4 is
                    // passed on as 32.
                    Image.b(((PainterHolder) this.drawable).c, color, composer, flags << 3 & 112);
                } else {
                    composer.Q();
                }
                return unitValue;
            }
        }
    }
}
