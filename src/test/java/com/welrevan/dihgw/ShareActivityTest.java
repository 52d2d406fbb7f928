/*
 * Robolectric tests for ShareActivity: downloading a category item makes it show in MainActivity
 * after a pause and resume; sharing a download sends ACTION_SEND with a FileProvider content URI
 * through a chooser; and a missing asset ends in the "failed" toast with no file written and no
 * activity started. start settles the loaders so the progress bar's final state can be checked.
 */
package com.welrevan.dihgw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrevan.dihgw.activities.MainActivity;
import com.welrevan.dihgw.activities.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private static ShareActivity start(Intent intent) {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        Loaders.settle();
        return share;
    }

    @Test
    public void downloadedItemShowsInMainAfterResume() {
        // Kept as a controller so the same MainActivity can be paused and resumed later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Loaders.settle();
        // Gif category 0 is Funny, and row 1 of its grid is funny_2.gif, the file checked at the
        // end.
        Intent item = MainActivityTest.tap(CategoryDetailActivityTest.open(R.id.listGifCategory, 0), R.id.list, 1);
        ShareActivity share = start(item);
        assertEquals("Funny", share.getTitle());
        View download = share.findViewById(R.id.btnDownload);
        assertEquals(View.VISIBLE, download.getVisibility());
        // save runs synchronously in the click, so the toast can be read straight away.
        download.performClick();
        assertEquals(share.getString(R.string.saved), ShadowToast.getTextOfLatestToast());

        // onResume rereads the downloads, which now hold the copy just saved.
        main.pause().resume();
        Loaders.settle();
        Intent saved = MainActivityTest.tap(main.get(), R.id.listDownloadGif, 0);
        assertEquals(new File(share.getExternalFilesDir("gif"), "funny_2.gif").getAbsolutePath(), saved.getStringExtra("path"));
    }

    @Test
    public void shareSendsContentUriThroughChooser() throws IOException {
        // The only image download, so it is row 0 of the image grid.
        MainActivityTest.download("image/nature/nature_2.png", "image");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Loaders.settle();
        ShareActivity share = start(MainActivityTest.tap(main, R.id.listDownloadImage, 0));
        // An item opened from the downloads has type "download", which hides the download button.
        assertEquals(View.GONE, share.findViewById(R.id.btnDownload).getVisibility());

        share.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The tab is "image", not "gif", so the generic type is used.
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.welrevan.dihgw.fileprovider", uri.getAuthority());
        // Only the end of the path is checked: the tab folder and the file name.
        assertTrue(uri.getPath().endsWith("/image/nature_2.png"));
    }

    @Test
    public void unreadableItemFailsWithoutCrash() {
        // A path under a real category with no such asset.
        ShareActivity share = start(new Intent().putExtra("type", "normal").putExtra("tab", "gif")
                .putExtra("path", "file:///android_asset/gif/funny/missing.gif"));
        // The failed load still hid the progress bar.
        assertEquals(View.GONE, share.findViewById(R.id.progress).getVisibility());

        share.findViewById(R.id.btnDownload).performClick();
        assertEquals(share.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        // The asset open threw before the output file was opened, so nothing was written.
        assertFalse(new File(share.getExternalFilesDir("gif"), "missing.gif").exists());
        // Cleared so that the next check cannot pass on the toast from the download click.
        ShadowToast.reset();
        share.findViewById(R.id.btnShare).performClick();
        assertEquals(share.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        // No chooser was started.
        assertNull(shadowOf(share).getNextStartedActivity());
    }
}
