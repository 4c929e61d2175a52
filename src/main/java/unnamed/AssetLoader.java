/*
 * Opens assets by file descriptor and hands load errors to an executor. openAssetStream returns
 * null when the descriptor cannot be opened, and first notifies callback if the exception message
 * mentions compression. reportError wraps an id and an exception in a task that runs on the stored
 * executor.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public AssetSource[] sources;

    /**
     * Only FileNotFoundException becomes a null result; any other IOException from openFd or
     * createInputStream reaches the caller.
     */
    public final FileInputStream openAssetStream(AssetManager assets, String fileName) throws IOException {
        try {
            return assets.openFd(fileName).createInputStream();
        } catch (FileNotFoundException e) {
            // A compressed asset cannot be opened through a file descriptor.
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                callback.onAssetCompressed();
            }
            return null;
        }
    }

    public final void reportError(final int id, final IOException cause) {
        Executor executor = this.executor;
        ResultLambda task = new ResultLambda(0);
        task.loader = this;
        task.code = id;
        task.error = cause;
        // The fence orders the task's field writes before the executor may run the task on another
        // thread.
        VarHandle.storeStoreFence();
        executor.execute(task);
    }

    public byte[] buffer;

    public File cacheFile;

    public String assetPath;

    public boolean loaded;

    public Executor executor;

    public AssetCallback callback;
}
