// Stand-in for library helper (renamed DeviceInfo).
package unnamed;

public class DeviceInfo {
    public static String defaultText() { return null; }
    public static void lineSeparator() {}
}
