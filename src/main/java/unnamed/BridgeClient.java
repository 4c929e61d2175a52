package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's end of the bridge to the system module: one command and its Bundle go out as an ordered
 * broadcast that only the system receiver holding the control permission answers, through the
 * result extras. Also holds Compose helpers that share the name.
 */
public final class BridgeClient {
    private BridgeClient() {
    }

    /** Never throws: a missing or late answer comes back as ok=false with a message. */
    public static Bundle call(Context context, String command, Bundle request, long timeoutMs) {
        Bundle[] answer = {null};
        CountDownLatch done = new CountDownLatch(1);
        HandlerThread thread = new HandlerThread("LightFreezeBridge");
        thread.start();
        try {
            context.sendOrderedBroadcast(new Intent("io.github.quadarex.lightfreeze.action.BRIDGE")
                            .setPackage("android").putExtra("command", command).putExtra("request", request),
                    "io.github.quadarex.lightfreeze.permission.CONTROL", new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            answer[0] = getResultExtras(false);
                            done.countDown();
                        }
                    }, new Handler(thread.getLooper()), 0, null, null);
            if (done.await(timeoutMs, TimeUnit.MILLISECONDS) && answer[0] != null && answer[0].containsKey("ok")) {
                return answer[0];
            }
            return failure("系统模块未响应，请确认模块已启用并重启");
        } catch (Exception e) {
            return failure("系统模块通信失败：" + e.getClass().getSimpleName());
        } finally {
            thread.quitSafely();
        }
    }

    private static Bundle failure(String message) {
        Bundle result = new Bundle();
        result.putBoolean("ok", false);
        result.putBoolean("unavailable", true);
        result.putString("message", message);
        return result;
    }

    /** Compose's materializeModifier: nothing is composed here, so the modifier stands as given. */
    public static <T> T materialize(ComposeComposer composer, T modifier) {
        return modifier;
    }

    /** Compose's requireLayoutNode: nodes are never attached here, so this fails as Compose does. */
    public static LayoutNode requireNode(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** Compose's requireCoordinator(kind), which likewise needs an attached node. */
    public static Coordinator coordinatorOf(KindNode node, int kind) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** Compose's MutableVector pop for the node walk: the last node, or null when there is none. */
    public static ChainNode popNext(NodeVector stack) {
        if (stack == null || stack.size == 0) return null;
        ChainNode last = (ChainNode) stack.items[--stack.size];
        stack.items[stack.size] = null;
        return last;
    }

    /** Compose's Matrix.setFrom: the 3x3 part of a 4x4 column-major matrix. */
    public static void setFrom(Matrix target, float[] m) {
        target.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }
}
