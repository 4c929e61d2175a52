/*
 * Runs each command by posting it to the wrapped Android Handler, so it executes on that handler's
 * looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
   public Handler handler;

   @Override
   public final void execute(Runnable command) {
      Handler handler = this.handler;
      // Handler.post returns false when its looper is exiting; that case becomes a
      // RejectedExecutionException.
      if (!handler.post(command)) {
         throw new RejectedExecutionException(handler + " is shutting down");
      }
   }
}
