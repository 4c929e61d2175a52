/*
 * When run, deletes the named draft from fileSource's export drafts directory if it exists, then
 * returns a NoopRunnable.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Deletes a named file from the source's directory. */
public final class FileDeleteTask
        implements RunnableProvider {

    public String fileName;

    public TagManager fileSource;

    @Override
    public final Runnable run()
            throws IOException {
        TagManager fileSource = this.fileSource;
        String name = this.fileName;
        File dir = fileSource.getExportDraftsDir();
        // A null name skips the delete, and deleteIfExists raises no error when the file is
        // absent.
        if (name != null) {
            Files.deleteIfExists(ExportDraft.draftFile(dir, name)
                    .toPath());
        }
        return new NoopRunnable(2);
    }
}
