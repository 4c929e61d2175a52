/*
 * startExport calls TagManager.startDocumentExport and waits for its document picker request; the
 * tests then hand the picker result back through the shadow activity. Until the result arrives,
 * the draft sits in the export drafts directory under activeExportId. After an OK result,
 * activeExportId returns to null and hasPendingDocument to false, even when the draft held
 * non-JSON text; after a cancel, the draft is deleted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.InstalledApps.await;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Tag export: a draft is kept until the picked document is written, then dropped either way. */
@RunWith(RobolectricTestRunner.class)
public class TagExportTest {
    private MainActivity activity;
    private TagManager tags;

    @Before
    public void setUp() throws Exception {
        activity = InstalledApps.startMain();
        tags = InstalledApps.tags(activity);
    }

    @Test
    public void exportWritesTheDraftIntoThePickedDocument() throws Exception {
        ShadowActivity.IntentForResult picker = startExport();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        // The suggested file name starts with the prefix passed to startDocumentExport.
        assertTrue(picker.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith("lightfreeze-tags-"));
        File draft = new File(tags.getExportDraftsDir(), tags.activeExportId);
        assertTrue(draft.isFile());

        File document = File.createTempFile("export", ".json");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        await(() -> tags.activeExportId == null);
        // The document holds exactly the JSON given to startDocumentExport, and the draft is gone
        // afterwards.
        assertEquals("{\"version\":1,\"tags\":[]}", new String(Files.readAllBytes(document.toPath()), StandardCharsets.UTF_8));
        assertFalse(draft.exists());
        assertFalse(tags.hasPendingDocument);
    }

    @Test
    public void cancelledOrUnreadableDraftsAreDroppedAndExportIsFreeAgain() throws Exception {
        ShadowActivity.IntentForResult picker = startExport();
        File draft = new File(tags.getExportDraftsDir(), tags.activeExportId);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        // Cancelling clears activeExportId during receiveResult, but the draft is deleted later,
        // so only the deletion is awaited.
        assertNull(tags.activeExportId);
        await(() -> !draft.exists());

        picker = startExport();
        Files.write(new File(tags.getExportDraftsDir(), tags.activeExportId).toPath(), "kaputt".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("export", ".json"))));
        await(() -> tags.activeExportId == null);
        assertFalse(tags.hasPendingDocument);
        // A new export must still start; startExport would time out if no picker request followed.
        startExport();
    }

    private ShadowActivity.IntentForResult startExport() {
        tags.startDocumentExport("{\"version\":1,\"tags\":[]}", "lightfreeze-tags-", "已导出 0 个标签。");
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The one-element array lets the lambda keep the intent it polled; each poll removes the
        // next started-for-result intent from the shadow's queue.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(7012, started[0].requestCode);
        return started[0];
    }
}
