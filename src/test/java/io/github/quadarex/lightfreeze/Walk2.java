package io.github.quadarex.lightfreeze;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import io.github.quadarex.lightfreeze.system.ModuleHost;
import io.github.quadarex.lightfreeze.ui.MainActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SCRATCH (H10). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ModuleHost.ShadowPackageService.class, ModuleHost.ShadowSystemFiles.class})
public class Walk2 {
    @Test
    public void walk() throws Throwable {
        MainActivity main = Start.launch();
        unnamed.TagManager tags = Start.tags(main);
        tags.exportTags(java.util.List.of());
        Start.settle(main);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("tags", ".json");
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Start.settle(main);
        System.out.println("MSG " + Start.message(main) + " | " + new String(Files.readAllBytes(file.toPath())));
        android.os.Bundle b = unnamed.BridgeClient.call(main, "KEEP_SELF_ENABLED", new android.os.Bundle(), 5000L);
        System.out.println("KEEP " + b);
    }
}
