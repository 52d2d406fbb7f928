/*
 * Robolectric tests for MainActivity's lists: category rows start CategoryDetailActivity with
 * title, key and tab, download rows start ShareActivity with type "download", the tab and the
 * file's absolute path, and a row whose file has vanished keeps the placeholder and hides the
 * progress bar. tap and download are shared with the other test classes. download writes into the
 * same getExternalFilesDir(tab) the app reads, so MainActivity must be built after it for onResume
 * to list the file.
 */
package com.welrevan.dihgw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.dihgw.activities.CategoryDetailActivity;
import com.welrevan.dihgw.activities.MainActivity;
import com.welrevan.dihgw.activities.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Taps row {@code index} of the list {@code listId} and returns the intent that it started. */
    static Intent tap(Activity activity, int listId, int index) {
        // getChildAt sees only rows already laid out, so index counts visible rows, not adapter
        // positions.
        RecyclerView list = activity.findViewById(listId);
        list.getChildAt(index).performClick();
        // Null if the click started nothing, and the caller then fails on the intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Puts a shipped asset into the downloads of a tab, as ShareActivity would have. */
    static File download(String asset, String tab) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // Named like ShareActivity.save names its copies, so "gif/funny/funny_2.gif" becomes
        // funny_2.gif in the gif downloads.
        File file = new File(context.getExternalFilesDir(tab), new File(asset).getName());
        try (InputStream in = context.getAssets().open(asset); FileOutputStream out = new FileOutputStream(file)) {
            // Overwrites an earlier copy with the same name.
            out.write(in.readAllBytes());
        }
        return file;
    }

    private static void assertOpensDetail(int listId, int index, String title, String key, String tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Rows must have loaded before they are tapped.
        Loaders.settle();
        Intent intent = tap(main, listId, index);
        assertEquals(CategoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(key, intent.getStringExtra("key"));
        assertEquals(tab, intent.getStringExtra("tab"));
    }

    @Test
    public void gifCategoryOpensItsDetail() {
        // Row 1 of the gif categories is Animals.
        assertOpensDetail(R.id.listGifCategory, 1, "Animals", "animals", "gif");
    }

    @Test
    public void imageCategoryOpensItsDetail() {
        assertOpensDetail(R.id.listImageCategory, 0, "Nature", "nature", "image");
    }

    @Test
    public void downloadsShowInTheirListsAndOpenShare() throws IOException {
        // Only one file per tab, so row 0 of each download grid is that file.
        File gif = download("gif/funny/funny_2.gif", "gif");
        File image = download("image/city/city_1.png", "image");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Loaders.settle();

        Intent gifIntent = tap(main, R.id.listDownloadGif, 0);
        assertEquals(ShareActivity.class.getName(), gifIntent.getComponent().getClassName());
        assertEquals("download", gifIntent.getStringExtra("type"));
        assertEquals("gif", gifIntent.getStringExtra("tab"));
        assertEquals(gif.getAbsolutePath(), gifIntent.getStringExtra("path"));

        Intent imageIntent = tap(main, R.id.listDownloadImage, 0);
        assertEquals("download", imageIntent.getStringExtra("type"));
        assertEquals("image", imageIntent.getStringExtra("tab"));
        assertEquals(image.getAbsolutePath(), imageIntent.getStringExtra("path"));
    }

    @Test
    public void rowOfMissingFileKeepsPlaceholderAndHidesProgress() throws IOException {
        File gif = download("gif/funny/funny_1.gif", "gif");
        // Without visible the activity is resumed, so onResume has listed the file, but no rows
        // are laid out or loading yet.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // Listed in onResume, gone before the rows are laid out and load it.
        gif.delete();
        // visible lays the rows out, so the row binds and asks Glide for a file that is gone.
        MainActivity main = controller.visible().get();
        Loaders.settle();

        View row = ((RecyclerView) main.findViewById(R.id.listDownloadGif)).getChildAt(0);
        // The failure listener must have hidden the progress bar.
        assertEquals(View.GONE, row.findViewById(R.id.progress).getVisibility());
        ImageView image = row.findViewById(R.id.imgGif);
        // The drawable left in the row was created from ic_placeholder, so the failed load did not
        // clear it.
        assertEquals(R.drawable.ic_placeholder, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
