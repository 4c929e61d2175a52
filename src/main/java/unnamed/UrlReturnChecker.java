package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receipts for a link that woke the self-frozen app: the module's ticket is claimed before the
 * action (URL_BEGIN) and closed after it (URL_END), so the module refreezes the app. A launch
 * without a ticket needs no receipt.
 */
public final class UrlReturnChecker {
    static final String TICKET = "io.github.quadarex.lightfreeze.extra.FROZEN_URL_TICKET";

    /** The ticket, "" without one; throws when the module does not accept the claim. */
    public static String beginReturn(Context context, Intent intent, FreezeLink link, ManagementStore store) {
        String ticket = intent.getStringExtra(TICKET);
        if (ticket == null) return "";
        Bundle request = new Bundle();
        request.putString("ticket", ticket);
        request.putString("digest", UrlSnapshot.digestOf(
                FreezeLink.build(link.action, link.targetType, link.targetValue, link.token)));
        Bundle result = BridgeClient.call(context, "URL_BEGIN", request, 5000L);
        if (!result.getBoolean("ok") || !result.getBoolean("accepted")) {
            ErrorReporter.report(result.getString("message", "系统未确认此次 URL 唤醒"));
        }
        return ticket;
    }

    public static boolean isReturnConfirmed(Context context, String state) {
        if (state == null) return false;
        if (state.isEmpty()) return true;
        Bundle request = new Bundle();
        request.putString("ticket", state);
        return BridgeClient.call(context, "URL_END", request, 5000L).getBoolean("ok");
    }
}
