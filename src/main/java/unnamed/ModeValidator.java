package unnamed;

/** Refreeze modes: bit 1 refreezes after the screen locks, bit 4 when the recents card is removed. */
public final class ModeValidator {
    private ModeValidator() {
    }

    public static void validate(int mode) {
        if ((mode & ~(1 | 4)) != 0) ErrorReporter.illegalArgument("未知回冻方式");
    }

    public static int normalizeMode(int raw) {
        validate(raw);
        return raw;
    }
}
