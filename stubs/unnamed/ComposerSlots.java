// Stand-in for library helper (renamed ComposerSlots).
package unnamed;

public class ComposerSlots {
    public static SharedPool EMPTY;
}
