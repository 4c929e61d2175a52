package io.github.quadarex.lightfreeze.system;

final class BridgeAuthority {
    private BridgeAuthority() {}
    public static boolean accepts(String sender, int uid, String expected, String packageName) {
        // Accepts only when all four checks hold; a null or empty expected name always rejects.
        return "io.github.quadarex.lightfreeze".equals(sender)
                && uid == 2 && expected != null && !expected.isEmpty() && expected.equals(packageName);
    }
}
