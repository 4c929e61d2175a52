package unnamed;

import java.lang.invoke.VarHandle;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.regex.Pattern;

public final class FreezeLink {
    /**
     * Needs at least two dot-separated segments, each starting with a letter; "a.b" matches and
     * "app" does not.
     */
    public static final Pattern PACKAGE_PATTERN =
            Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");
    /**
     * Lowercase hex groups of 8-4-4-4-12; uppercase hex is rejected.
     */
    public static final Pattern TAG_PATTERN =
            Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    public String action;
    public String targetType;
    public String targetValue;
    public String token;

    public static String build(String action, String targetType, String targetValue, String token) {
        if (!isValidAction(action) || !isValidTarget(targetType, targetValue) || !KeyBuilder.isValidToken(token)) {
            throw invalidLinkException();
        }
        // For example, build("freeze", "tab", "all", t) yields "…://v1/freeze?tab=all&token="
        // followed by t.
        return StringFormat.newBuilder("lightfreeze-example://v1/", action, "?", targetType, "=").append(targetValue)
                .append("&token=").append(token).toString();
    }
    
    public static IllegalArgumentException invalidLinkException() {
        // Every validation failure in this class uses this one fixed-message exception.
        return new IllegalArgumentException("\u65e0\u6548\u7684\u8f7b\u51bb\u64cd\u4f5c\u94fe\u63a5");
    }

    public static boolean isValidAction(String action) {
        return "freeze".equals(action) || "unfreeze".equals(action);
    }

    public static boolean isValidTarget(String type, String value) {
        if (value == null) {
            return false;
        }
        if ("package".equals(type)) {
            // Package names are also capped at 255 characters.
            return value.length() <= 255 && PACKAGE_PATTERN.matcher(value).matches();
        }
        if ("tag".equals(type)) {
            return TAG_PATTERN.matcher(value).matches();
        }
        // Any type other than package, tag or tab fails here.
        return "tab".equals(type)
                && ("all".equals(value) || "managed".equals(value) || "frozen".equals(value) || "available".equals(value));
    }

    public static FreezeLink parse(String rawValue) {
        // Null input, input over 512 characters, or input containing '%' is rejected before any
        // URI parsing; without '%', the raw and decoded parts are identical.
        if (rawValue == null || rawValue.length() > 512 || rawValue.indexOf('%') >= 0) {
            throw invalidLinkException();
        }
        try {
            final URI uri = new URI(rawValue);
            // The authority must be exactly "v1", so user info or a port fails. A fragment is not
            // allowed, and a query is required.
            if (!"lightfreeze-example".equals(uri.getScheme())
                    || !"v1".equals(uri.getHost())
                    || !"v1".equals(uri.getRawAuthority())
                    || uri.getRawFragment() != null
                    || uri.getRawQuery() == null) {
                throw invalidLinkException();
            }

            final String action;
            switch (uri.getRawPath()) {
                case "/freeze":
                    action = "freeze";
                    break;
                case "/unfreeze":
                    action = "unfreeze";
                    break;
                default:
                    throw invalidLinkException();
            }

            // The -1 limit keeps trailing empty parts, so "tab=all&" yields two parts and then
            // fails on the empty one. Exactly two parts are allowed: one target and one token.
            final String[] parts = uri.getRawQuery().split("&", -1);
            if (parts.length != 2) {
                throw invalidLinkException();
            }
            final HashMap<String, String> values = new HashMap<>();
            for (String part : parts) {
                final int separatorIndex = part.indexOf('=');
                // Each part needs exactly one '=' after a non-empty key. An empty value passes
                // this check but fails the validation below.
                if (separatorIndex <= 0 || separatorIndex != part.lastIndexOf('=')) {
                    throw invalidLinkException();
                }
                final String key = part.substring(0, separatorIndex);
                if (!key.equals("package") && !key.equals("tag") && !key.equals("tab")
                        && !key.equals("token")) {
                    throw invalidLinkException();
                }
                // put returns a non-null value on a repeated key, so "tab=all&tab=frozen" is
                // rejected.
                if (values.put(key, part.substring(separatorIndex + 1)) != null) {
                    throw invalidLinkException();
                }
            }

            // The target type is chosen in priority order: package, then tag, then tab. If the tab
            // key is also missing, its value is null and isValidTarget fails.
            final String targetType = values.containsKey("package") ? "package"
                    : (values.containsKey("tag") ? "tag" : "tab");
            final String targetValue = values.get(targetType);
            final String token = values.get("token");
            // Repeats the checks that build performs, so a parsed link always satisfies build's
            // rules.
            if (!isValidAction(action) || !isValidTarget(targetType, targetValue)
                    || !KeyBuilder.isValidToken(token)) {
                throw invalidLinkException();
            }

            final FreezeLink result = new FreezeLink();
            result.action = action;
            result.targetType = targetType;
            result.targetValue = targetValue;
            result.token = token;
            VarHandle.storeStoreFence();
            return result;
        } catch (URISyntaxException exception) {
            throw invalidLinkException();
        }
    }
}
