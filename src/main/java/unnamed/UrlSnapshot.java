/*
 * Holds one user's URL rules as a validated, sorted, read-only map and converts them to and from
 * JSON. `of` checks each "type:id" key and its token, then copies them into a TreeMap. `fromJson`
 * parses version-1 JSON and sends the result back through `of`, so parsed input is checked the
 * same way. `toJson` writes the JSON text that both `authority` and `digest` use. `matches` checks
 * a link against the stored rule for its target.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The URL rules of one user as the app hands them to the system module: whether URL calls are
 * allowed and the token of each "type:id" target, in one canonical JSON form that both sides digest.
 */
public final class UrlSnapshot {
    public final int userId;
    public final boolean enabled;
    /**
     * An unmodifiable view over the TreeMap copy built in `of`, so callers can neither change it
     * nor see later changes to the caller's own map.
     */
    public final Map<String, String> rules;
    /** Whether any URL could pass now, so the frozen-URL entry matters. */
    public final boolean hasUrls;

    /**
     * Private, so every instance comes through `of`, which has already checked the rules.
     * `hasUrls` needs both conditions: enabled with an empty map gives false, and so does disabled
     * with rules present.
     */
    private UrlSnapshot(int userId, boolean enabled, TreeMap<String, String> rules) {
        this.userId = userId;
        this.enabled = enabled;
        this.rules = Collections.unmodifiableMap(rules);
        this.hasUrls = enabled && !rules.isEmpty();
    }

    public static UrlSnapshot of(int userId, boolean enabled, Map<String, String> rules) {
        // A negative user id is handed to ErrorReporter.illegalArgument before any rule is read.
        if (userId < 0) ErrorReporter.illegalArgument("invalid URL rule user");
        TreeMap<String, String> copy = new TreeMap<>();
        for (Map.Entry<String, String> rule : rules.entrySet()) {
            String key = rule.getKey();
            // Only the first colon splits the key. "package:a:b" gives type "package" and id
            // "a:b".
            int separator = key.indexOf(':');
            // A separator below 1 covers a key with no colon (index -1) and a key with an empty
            // type (index 0). Each type and id pair and each token must pass its own validator.
            if (separator < 1 || !FreezeLink.isValidTarget(key.substring(0, separator), key.substring(separator + 1))
                    || !KeyBuilder.isValidToken(rule.getValue())) {
                ErrorReporter.illegalArgument("invalid URL rule");
            }
            // The copy keeps the snapshot independent of the caller's map and sorts its keys.
            copy.put(key, rule.getValue());
        }
        return new UrlSnapshot(userId, enabled, copy);
    }

    public static UrlSnapshot fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // The version must be 1. Requiring exactly four top-level keys, together with the
            // lookups below, rules out any extra key. A missing key throws JSONException, which is
            // turned into IllegalArgumentException below.
            if (object.getInt("version") != 1 || object.length() != 4) ErrorReporter.illegalArgument("invalid URL rules");
            JSONObject rulesJson = object.getJSONObject("rules");
            TreeMap<String, String> rules = new TreeMap<>();
            for (Iterator<String> keys = rulesJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values are only collected here; `of` validates them.
                rules.put(key, rulesJson.getString(key));
            }
            return of(object.getInt("userId"), object.getBoolean("enabled"), rules);
        } catch (JSONException e) {
            // Parse and type errors come out as the same IllegalArgumentException that callers see
            // for invalid content.
            throw new IllegalArgumentException("invalid URL rules", e);
        }
    }

    public String toJson() {
        try {
            JSONObject rulesJson = new JSONObject();
            for (Map.Entry<String, String> rule : rules.entrySet()) rulesJson.put(rule.getKey(), rule.getValue());
            return new JSONObject().put("version", 1).put("userId", userId).put("enabled", enabled)
                    .put("rules", rulesJson).toString();
        } catch (JSONException e) {
            // Any JSONException from building the JSON is wrapped unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** The JSON sent to the module as the frozen-URL authority. */
    public String authority() {
        // Returns exactly the text that `digest` hashes, so a receiver can hash what it was given
        // and compare.
        return toJson();
    }

    public String digest() {
        return digestOf(toJson());
    }

    public boolean matches(FreezeLink link, int userId) {
        // The lookup key uses the same "type:id" form that `of` validated. A target with no rule
        // passes null as the stored token to KeyBuilder.matches.
        return userId == this.userId
                && KeyBuilder.matches(enabled, rules.get(link.targetType + ":" + link.targetValue), link.token);
    }

    /** Lowercase hex SHA-256 of the UTF-8 text. */
    public static String digestOf(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Each byte becomes two hex digits, high nibble first. Masking with 15 removes
                // sign extension: byte -1 gives 15 and 15, which is "ff". Character.forDigit
                // produces lowercase letters.
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch only satisfies the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
