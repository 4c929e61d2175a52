// Shared holder: Kotlin Result/coroutine intrinsics, Compose text helpers, emoji2's filter hook and the tag-mode normaliser.
package unnamed;

import android.text.InputFilter;

import java.util.ArrayList;
import java.util.List;

public abstract class KotlinHelpers {
    /** Tags with mode -1 take the default mode. */
    public static ArrayList<AppTag> normalizeTags(int defaultMode, List<AppTag> tags) {
        // A tag whose colour field is -1 is rebuilt as a new AppTag with defaultMode in place of
        // that value, while any other tag is added as the same object, so the list is new but its
        // elements may be shared with the input.
        ArrayList<AppTag> result = new ArrayList<>();
        for (AppTag tag : tags) {
            result.add(tag.colour != -1 ? tag : new AppTag(tag.uuid, tag.name, defaultMode, tag.packages));
        }
        return result;
    }

    public abstract void onLayout();

    public InputFilter[] wrapFilters(InputFilter[] filters) {
        return filters;
    }

    /**
     * The first value fills the high 32 bits and the second the low 32. The mask stops sign
     * extension, so packInts(1, -1) gives 0x00000001FFFFFFFF; without the mask, -1 would widen to
     * all ones and the result would be -1L.
     */
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static long packRange(int start, int end) {
        // Negatives are refused before packing, so both halves of a range are non-negative; for
        // example, start 3 and end 7 pack to 0x0000000300000007.
        if (start < 0 || end < 0) throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        return packInts(start, end);
    }

    /**
     * The private Failure wrapper is what lets a result object be told apart from an ordinary
     * value, including null.
     */
    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }

    /**
     * Anything that is not a Failure, null included, returns normally. Unchecked exceptions and
     * Errors are rethrown as they are, and a checked exception is wrapped in a RuntimeException.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable e = ((Failure) result).exception;
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new RuntimeException(e);
        }
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    /** Kotlin's createCoroutineUnintercepted: resuming the result runs block(receiver, completion). */
    public static ContinuationCallback createCoroutine(Object receiver, Object completion, RecordKey block) {
        return new ContinuationCallback() {
            public void resumeWith(Object result) {
                // A Failure throws here before block runs; any other result value is ignored, and
                // block gets only receiver and completion.
                throwOnFailure(result);
                block.invoke(receiver, completion);
            }
        };
    }

    public static ContinuationCallback intercepted(ContinuationCallback continuation) {
        // The continuation is returned unchanged, with no dispatcher wrapping.
        return continuation;
    }

    public static ValueState derivedState(Action calculation) {
        // Nothing is cached: every getValue call runs calculation again, and the null given to
        // MutableValue is never read through this override.
        return new MutableValue(null) {
            @Override
            public Object getValue() {
                return calculation.invoke();
            }
        };
    }

    public static boolean isLookaheadNode(UiNode node) {
        return false;
    }

    public static MinLinesConstraint resolveMinLines(MinLinesConstraint current, WritingDirection direction, ResourceLoader loader, DensityInfo density, TextStyleSpec style) {
        // A non-null constraint is kept as it is; only null yields a fresh default, and the other
        // arguments are not read.
        return current != null ? current : new MinLinesConstraint();
    }

    public static TextIntrinsicsImpl paragraphIntrinsics(String text, TextStyleSpec style, TextMode mode, ScreenDensity density, FontResolver resolver, TextMode fallbackMode, boolean includePadding) {
        return new TextIntrinsicsImpl();
    }

    public static TextIntrinsicsImpl createIntrinsics(String text, TextStyleSpec format, List spans, DensityInfo density, FontResolver resolver, ArrayList placeholders, boolean includePadding) {
        return new TextIntrinsicsImpl();
    }

    public static void invokeComposable(ComposableLambda content, ComposeComposer composer, Object changed) {
    }

    public static void surface(Action onClick, ElementModifier modifier, boolean enabled, ShapeSpec shape, long color, long contentColor,
            float elevation, BorderSpec border, ComposableContent content, ComposeComposer composer, Object changed) {
    }

    public static void floatingButton(Action onClick, ElementModifier modifier, boolean minimized, RoundedShape shape, long containerColor,
            long contentColor, float shadowElevation, Object defaultShadow, ComposableLambda content, ComposeComposer composer, int changed) {
    }

    /**
     * Only failure() creates these, and throwOnFailure recognises them with instanceof.
     */
    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
