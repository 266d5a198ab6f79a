/*
 * Drives MainActivity under Robolectric as the launcher icon would. It checks that the package's
 * launch intent targets this activity and that the pager holds four previews, the first showing
 * screen_preview_1. It then checks that confirming the download dialog starts a view intent for
 * the fixed market: URI.
 */
package com.bellatro.go.launcher.theme.krush.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void theIconShowsTheScreenshotsAndDownloadOpensTheStorePage() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher entry resolves to any other activity class.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Child 0 is the first page the pager instantiated during setup, which holds position 0.
        ImageView preview = pager.getChildAt(0).findViewById(R.id.preview);
        assertEquals(R.drawable.screen_preview_1, shadowOf(preview.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.download).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.dialogtitle), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog button handlers run through a main-thread handler, so queued work must run before
        // the started intent can be read.
        shadowOf(activity.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.gau.go.launcherex", store.getDataString());
    }
}
