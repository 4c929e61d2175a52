package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.regex.Pattern;

/** Keys of the automation store ("prefix:type:id") and the tokens stored under them. */
public final class KeyBuilder {
    public static final SecureRandom random = new SecureRandom();
    private static final Pattern TOKEN = Pattern.compile("[A-Za-z0-9_-]{43}");

    private KeyBuilder() {
    }

    public static String build(String prefix, String type, String id) {
        return prefix + ":" + type + ":" + id;
    }

    /** 32 random bytes in URL-safe base64 without padding: 43 characters. */
    public static boolean isValidToken(String token) {
        return token != null && TOKEN.matcher(token).matches();
    }

    /** Compares in constant time; a disabled rule or a missing or malformed token never matches. */
    public static boolean matches(boolean enabled, String stored, String presented) {
        return enabled && isValidToken(stored) && isValidToken(presented)
                && MessageDigest.isEqual(stored.getBytes(StandardCharsets.US_ASCII),
                presented.getBytes(StandardCharsets.US_ASCII));
    }
}
