// Stand-in for library text/line-separator helper.
package unnamed;

public class DeviceInfo {
    public static String defaultText() { return null; }
    public static String lineSeparator() { return System.lineSeparator(); }
}
