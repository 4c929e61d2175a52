/*
 * Writes a saved export draft to a chosen URI and returns a follow-up Runnable describing the
 * outcome. On success that is a TwoArgTask carrying the model and the draft; on failure it is a
 * FailureTask carrying the exception.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class WriteTextToUriTask implements RunnableProvider {
    public TagManager model;
    public String fileName;
    public Uri uri;

    @Override
    public final Runnable run() {
        TagManager model = this.model;
        String fileName = this.fileName;
        Uri uri = this.uri;
        Exception failure = null;
        try {
            ExportDraft draft = ExportDraft.read(model.getExportDraftsDir(), fileName);
            // Mode "wt" opens for writing and truncates existing content; the stream is closed
            // even when the write throws.
            try (OutputStream output = model.activity.getContentResolver().openOutputStream(uri, "wt")) {
                // A null stream from the resolver is turned into an exception so that it takes the
                // failure path.
                if (output == null) {
                    throw new IllegalArgumentException("无法写入所选文件");
                }
                String content = (String) draft.content;
                // The draft text is encoded as UTF-8 before writing.
                output.write(content.getBytes(StandardCharsets.UTF_8));
                output.flush();
            }
            // If deleting the draft fails after a successful write, the exception still lands in
            // the catch below and yields the failure task.
            File exportDir = model.getExportDraftsDir();
            if (fileName != null) {
                Files.deleteIfExists(ExportDraft.draftFile(exportDir, fileName).toPath());
            }
            TwoArgTask done = new TwoArgTask(14);
            done.first = model;
            done.second = draft;
            VarHandle.storeStoreFence();
            return done;
        } catch (Exception caught) {
            failure = caught;
        }
        // The draft file is removed whatever the reason for the failure.
        try {
            File exportDir = model.getExportDraftsDir();
            if (fileName != null) {
                Files.deleteIfExists(ExportDraft.draftFile(exportDir, fileName).toPath());
            }
        } catch (Exception ignored) {
        }
        // Errors from the cleanup above are swallowed, so the reported error is always the one
        // caught from the write path.
        FailureTask failed = new FailureTask(0);
        failed.model = model;
        failed.error = failure;
        VarHandle.storeStoreFence();
        return failed;
    }
}
