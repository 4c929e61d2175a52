/*
 * Line separator strings built from DeviceInfo.lineSeparator().
 */
package unnamed;

public abstract class LineSeparators {

    public static final String NEWLINE =
            DeviceInfo.lineSeparator();

    public static final String DOUBLE_NEWLINE =
            NEWLINE + "\n" + NEWLINE;
}
