package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;

// Runs the task and posts its result, or null on failure, to the handler.
public final class CallbackRunnable implements Runnable {

	public Handler handler;
	public ResultCallback callback;
	public BackgroundTask task;

	@Override
	public void run() {
		Object result;
		try {
			result = task.call();
		} catch (Exception error) {
			result = null;
		}

		ResultCallback originalCallback = this.callback;
		Handler handler = this.handler;
		CallbackMessage message = new CallbackMessage(4);
		message.callback = originalCallback;
		message.result = result;
		// The fence stores the message fields before the message passes to the handler's thread.
		VarHandle.storeStoreFence();
		handler.post((Runnable) message);
	}
}
