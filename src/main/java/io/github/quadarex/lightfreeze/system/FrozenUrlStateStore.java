/*
 * Keeps the frozen URL state as one UTF-8 text file under the system data directory, written
 * through AtomicFile. The constructor checks the directory and any existing file first. load and
 * save both cap the size and run the text through the state decoder, so only text it accepts is
 * returned or written. invalidate removes every copy.
 */
package io.github.quadarex.lightfreeze.system;

import android.system.ErrnoException;
import android.util.AtomicFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import lombok.SneakyThrows;

import unnamed.ErrorReporter;

final class FrozenUrlStateStore {
    /**
     * Byte cap shared by load and save: 262,144 bytes, that is 256 KiB.
     */
    static final int LIMIT = 262_144;
    private final AtomicFile file;

    @SneakyThrows
    public FrozenUrlStateStore() {
        File dir = new File(android.os.Environment.getDataSystemDirectory(), "lightfreeze");
        // mkdir creates only the last directory, so the system data directory must already exist.
        if (!dir.exists() && !dir.mkdir())
            throw new IOException("cannot create frozen URL state directory");
        // lstat does not follow links, so a link in place of the directory fails the directory
        // test; the canonical-path comparison rejects links higher up, and the owner must be the
        // system uid.
        android.system.StructStat dirStat = android.system.Os.lstat(dir.getAbsolutePath());
        if (!android.system.OsConstants.S_ISDIR(dirStat.st_mode)
                || dirStat.st_uid != android.os.Process.SYSTEM_UID
                || !dir.getAbsolutePath().equals(dir.getCanonicalPath())) {
            ErrorReporter.failUnsafe("unsafe frozen URL state directory");
        }
        // Permissions are reset to owner-only on every construction.
        android.system.Os.chmod(dir.getAbsolutePath(), 0700);
        File target = new File(dir, "url-state.json");
        if (target.exists()) {
            // An existing file must be a regular file owned by the system uid; a missing file is
            // allowed.
            android.system.StructStat fileStat = android.system.Os.lstat(target.getAbsolutePath());
            if (!android.system.OsConstants.S_ISREG(fileStat.st_mode)
                    || fileStat.st_uid != android.os.Process.SYSTEM_UID) ErrorReporter.failUnsafe("unsafe frozen URL state file");
        }
        file = new AtomicFile(target);
    }

    public void invalidate() throws IOException {
        file.delete();
        File base = file.getBaseFile();
        // AtomicFile can leave .bak and .new siblings; if any of them survives the delete,
        // invalidate throws.
        if (base.exists()
                || new File(base.getPath() + ".bak").exists()
                || new File(base.getPath() + ".new").exists())
            throw new IOException("cannot invalidate old frozen URL authority");
    }

    public String load() throws IOException {
        try (InputStream input = file.openRead();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                // Checked before each append, so with 262,144 bytes already read any further byte
                // fails.
                if (bytes.size() + read > LIMIT) throw new IOException("frozen URL state too large");
                bytes.write(buffer, 0, read);
            }
            String encoded = bytes.toString(StandardCharsets.UTF_8);
            // Decoded only to validate; the decoded value is dropped and the text is returned.
            FrozenUrlCoordinator.State.decode(encoded);
            return encoded;
        } catch (FileNotFoundException ignored) {
            // A missing file means no saved state.
            return null;
        }
    }

    public void save(String encoded) throws ErrnoException, IOException {
        byte[] bytes = encoded.getBytes(StandardCharsets.UTF_8);
        // The cap counts UTF-8 bytes, not characters.
        if (bytes.length > LIMIT) throw new IOException("frozen URL state too large");
        // Validation runs before any file is opened, so rejected text leaves the old file in
        // place.
        FrozenUrlCoordinator.State.decode(encoded);
        FileOutputStream output = null;
        try {
            output = file.startWrite();
            output.write(bytes);
            file.finishWrite(output);
            // Mode 0600 is applied after finishWrite has made the new file the base file.
            android.system.Os.chmod(file.getBaseFile().getAbsolutePath(), 0600);
        } catch (Exception failure) {
            // failWrite runs only if startWrite returned a stream; the original exception is then
            // rethrown.
            if (output != null) file.failWrite(output);
            throw failure;
        }
    }
}
