/*
 * Keeps automation settings in the private "automation" shared preferences: a URL on/off switch, a
 * random token per URL rule and per tab or tag shortcut, and checks that a caller's token matches
 * the stored one. Targets are checked against the host ManagementStore: a valid "tab" always
 * counts, a "package" must be a managed app, and any other type must match a tag uuid. Writers
 * take the ManagementStore class lock, then the static lock, then commit through commitOrThrow.
 * The match and export methods take only the class lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

public final class AutomationStore {
	/**
	 * Static, so every instance shares it; each writer here takes it inside the ManagementStore
	 * class lock, keeping one lock order.
	 */
	public static final Object lock = new Object();
	public final Context context;
	public final ManagementStore host;
	public final SharedPreferences prefs;

	public AutomationStore(Activity activity, ManagementStore host) {
		// The application context is kept rather than the activity, so the store does not hold the
		// activity alive.
		this.context = activity.getApplicationContext();
		this.host = host;
		this.prefs = context.getSharedPreferences("automation", Context.MODE_PRIVATE);
	}

	public boolean isUrlEnabled() {
		// Reads as false when the key was never written.
		return prefs.getBoolean("urlEnabled", false);
	}

	public void setUrlEnabled(boolean enabled) {
		synchronized (ManagementStore.class) {
			synchronized (lock) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("urlEnabled", enabled);
				commitOrThrow(editor);
			}
		}
	}

	public String getOrCreateToken(String key) {
		SharedPreferences.Editor editor;
		String value;
		// The read, check and create steps run under the store's locks, taken in the same order as
		// the other writers, so concurrent callers for the same key get the same token.
		synchronized (ManagementStore.class) {
			synchronized (lock) {
				value = prefs.getString(key, null);
				// A missing entry reads as null here; anything isValidToken rejects is replaced,
				// so a malformed stored value is overwritten rather than returned.
				if (!KeyBuilder.isValidToken(value)) {
					byte[] buffer = new byte[32];
					KeyBuilder.random.nextBytes(buffer);
					// 32 random bytes encode to 43 URL-safe Base64 characters without padding (256
					// bits at 6 bits per character, rounded up).
					value = Base64.getUrlEncoder().withoutPadding().encodeToString(buffer);
					editor = prefs.edit();
					editor.putString(key, value);
					commitOrThrow(editor);
				}
			}
		}
		
		return value;
	}

	public UrlSnapshot exportUrlRules() {
		synchronized (ManagementStore.class) {
			TreeMap<String, String> rules = new TreeMap<>();
			
			// Only String entries keyed "url:<type>:<value>" become rules; e.g.
			// "url:package:com.example" gives rawKey "package:com.example", type "package" and
			// value "com.example".
			Map<String, ?> stored = prefs.getAll();
			for (Map.Entry<String, ?> entry : stored.entrySet()) {
				String key = entry.getKey();
				if (key.startsWith("url:") && entry.getValue() instanceof String) {
					String rawKey = key.substring("url:".length());
					int separator = rawKey.indexOf(':');
					// separator >= 1 rejects an empty type, as in "url::x", and keys with no colon
					// after the prefix.
					if (separator >= 1) {
						String targetType = rawKey.substring(0, separator);
						String targetValue = rawKey.substring(separator + 1);
						String stateKey = (String) entry.getValue();
						// Entries whose target is no longer managed, or whose token fails
						// validation, are left out of the snapshot but stay stored.
						if (hasTarget(targetType, targetValue) && KeyBuilder.isValidToken(stateKey)) {
							rules.put(rawKey, stateKey);
						}
					}
				}
			}

			// The first argument is the integer quotient of the process uid by 100000, e.g. uid
			// 1010123 gives 10; the TreeMap hands the rules over sorted by rawKey.
			return UrlSnapshot.of(android.os.Process.myUid() / 100000, isUrlEnabled(), rules);
		}
	}

	public void removeUrl(String targetType, String targetValue) {
		if (FreezeLink.isValidTarget(targetType, targetValue)) {
			SharedPreferences.Editor editor;
			synchronized (ManagementStore.class) {
				synchronized (AutomationStore.lock) {
					editor = prefs.edit();
					editor.remove(KeyBuilder.build("url", targetType, targetValue));
					commitOrThrow(editor);
				}
			}
			return;
		}
		// Reached only when the target fails isValidTarget; nothing is removed then.
		ErrorReporter.report("无效的操作目标");
	}

	public boolean matchesUrl(FreezeLink freezeLink) {
		synchronized (ManagementStore.class) {
			if (freezeLink == null) return false;

			String targetType = freezeLink.targetType;
			String targetValue = freezeLink.targetValue;
			if (!hasTarget(targetType, targetValue)) return false;

			// A null stored key means no rule exists; KeyBuilder.matches then decides with the
			// current switch and the link's token.
			String storedKey = prefs.getString(KeyBuilder.build("url", targetType, targetValue), null);

			boolean enabled = isUrlEnabled();
			String token = freezeLink.token;
			
			return KeyBuilder.matches(enabled, storedKey, token);
		}
	}

	public boolean matchesTabShortcut(String tabId, String action, String token) {
		synchronized (ManagementStore.class) {
			// Shortcuts pass true instead of the URL switch, so they are checked even while URL
			// automation is off; the action and target are checked before the stored token is
			// read.
			return FreezeLink.isValidAction(action) && hasTarget("tab", tabId) && KeyBuilder.matches(true, prefs.getString(KeyBuilder.build("shortcut", "tab", tabId), null), token);
		}
	}

	public boolean matchesTagShortcut(String tagId, String action, String token) {
		synchronized (ManagementStore.class) {
			return FreezeLink.isValidAction(action) && hasTarget("tag", tagId) && KeyBuilder.matches(true, prefs.getString(KeyBuilder.build("shortcut", "tag", tagId), null), token);
		}
	}

	public void requireTarget(String operation, String targetType, String targetValue) {
		if (FreezeLink.isValidAction(operation) && hasTarget(targetType, targetValue)) {
			return;
		}
		ErrorReporter.report("操作目标不存在或尚未加入管理");
	}

	/**
	 * A valid tab target returns true without consulting the host; the tag search is linear over
	 * getTagList, comparing targetValue with each uuid.
	 */
	public boolean hasTarget(String targetType, String targetValue) {
		if (FreezeLink.isValidTarget(targetType, targetValue)) {
			boolean isTab = targetType.equals("tab");
			if (!isTab) {
				boolean isPackage = targetType.equals("package");
				ManagementStore host = this.host;
				if (isPackage) {
					return host.getManagedApps().contains(targetValue);
				}
				ArrayList<AppTag> tags = host.getTagList();
				int size = tags.size();
				for (int i = 0; i < size; ++i) {
					AppTag tag = tags.get(i);
					if (targetValue.equals(tag.uuid)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}
		return false;
	}
	
	public static void commitOrThrow(SharedPreferences.Editor editor) {
		synchronized (ManagementStore.class) {
			// The invalidation runs before commit, so it happens even when the commit then fails
			// and throws.
			RuleInit.invalidate();
			// commit() writes synchronously and returns false on failure; throwing makes a lost
			// write visible to the caller.
			if (!editor.commit()) {
				throw new IllegalStateException("无法保存自动化设置，未确认更改");
			}
		}
	}
}
