package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Sends the rules left after a removal and asks the module whether it persisted exactly them;
 * a refusal leaves its text in message[0].
 */
public final class PersistAckCallback implements Runnable {
    public AppFreezeCoordinator coordinator;
    public AppEntry entry;
    public String[] message;

    public PersistAckCallback(int kind) {
    }

    @Override
    public void run() {
        Bundle synced = coordinator.syncConfig(coordinator.getStatusBundle());
        Bundle request = new Bundle();
        // Within a batch the cache holds the config exactly as it was sent (paused modes included).
        ShizukuLayoutHelper cache = coordinator.syncState;
        request.putString("config", cache != null && cache.lock != null ? (String) cache.lock : coordinator.ruleStore.snapshotJson());
        Bundle ack = synced.getBoolean("ok")
                ? BridgeClient.call(coordinator.context, "CONFIG_PERSISTED", request, 5000L) : synced;
        if (!ack.getBoolean("ok") || ack.getString("configToken") == null
                || !Objects.equals(ack.getString("configToken"), synced.getString("configToken"))) {
            message[0] = entry.packageName + " 已解冻，但系统未确认保存移出后的规则："
                    + ack.getString("message", "规则令牌不符");
        }
    }
}
