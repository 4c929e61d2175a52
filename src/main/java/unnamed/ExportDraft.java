/*
 * Saves and reloads an export draft as a small JSON file in a folder, one file per id. The same
 * class also wraps a styled-attribute array: obtain reads it, getDrawable reads from it, and
 * recycle must come last. Instances from read carry only content and text; those from obtain carry
 * only the array.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Export draft kept in the drafts folder until the picked document is written: content is the file
 * text, text the message shown once it is written. The same class also holds a styled-attribute
 * reader (obtain, getDrawable, recycle).
 */
public final class ExportDraft {
    public String content;
    public String text;
    private TypedArray array;

    /**
     * The id is used as the file name inside dir, with no changes.
     */
    public static File draftFile(File dir, String id) {
        return new File(dir, id);
    }

    /**
     * Creates the folder when it is missing, then replaces any earlier draft stored under the same
     * id. A JSON failure is wrapped in IOException, so callers handle a single exception type.
     */
    public static void write(File dir, String id, String content, String text) throws IOException {
        try {
            String json = new JSONObject().put("content", content).put("text", text).toString();
            Files.createDirectories(dir.toPath());
            Files.write(draftFile(dir, id).toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("导出草稿无法序列化", e);
        }
    }

    /**
     * A missing file fails in readAllBytes with an IOException. A missing key or bad JSON becomes
     * the "damaged draft" IOException.
     */
    public static ExportDraft read(File dir, String id) throws IOException {
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(draftFile(dir, id).toPath()), StandardCharsets.UTF_8));
            ExportDraft draft = new ExportDraft();
            draft.content = json.getString("content");
            draft.text = json.getString("text");
            return draft;
        } catch (JSONException e) {
            throw new IOException("导出草稿已损坏", e);
        }
    }

    public static ExportDraft obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        ExportDraft styled = new ExportDraft();
        // The style resource argument is 0, so defaults come only from defStyleAttr and the theme.
        styled.array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        return styled;
    }

    /**
     * Works only on an instance made by obtain, and only before recycle is called.
     */
    public Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
