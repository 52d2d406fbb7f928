/*
 * Robolectric tests that a tapped category opens a grid of its asset items, that each item starts
 * ShareActivity with the category's extras and type "normal", and that a folder with no items
 * gives an empty adapter. open walks the app's real path, building MainActivity, tapping a row and
 * starting CategoryDetailActivity with the intent that tap produced, so the extras come from the
 * app and not from the test.
 */
package com.welrevan.dihgw;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.dihgw.activities.CategoryDetailActivity;
import com.welrevan.dihgw.activities.MainActivity;
import com.welrevan.dihgw.activities.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailActivityTest {

    /** Opens the category in row {@code index} of MainActivity's list {@code listId}. */
    static CategoryDetailActivity open(int listId, int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main looper and the loaders finish before rows are tapped.
        Loaders.settle();
        Intent intent = MainActivityTest.tap(main, listId, index);
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        Loaders.settle();
        return detail;
    }

    @Test
    public void listsTheItemsOfTheTappedCategory() {
        CategoryDetailActivity detail = open(R.id.listImageCategory, 1);
        // Row 1 of the image categories is City, whose folder image/city holds the two items
        // city_1.png and city_2.png.
        assertEquals("City", detail.getTitle());
        RecyclerView list = detail.findViewById(R.id.list);
        // Counts laid-out rows, so it also checks that both items were bound.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            Intent intent = MainActivityTest.tap(detail, R.id.list, i);
            assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
            // Row i maps to city_(i+1).png, so row 0 is city_1.png, in asset listing order.
            assertEquals("file:///android_asset/image/city/city_" + (i + 1) + ".png", intent.getStringExtra("path"));
            assertEquals("City", intent.getStringExtra("title"));
            assertEquals("city", intent.getStringExtra("key"));
            assertEquals("image", intent.getStringExtra("tab"));
            assertEquals("normal", intent.getStringExtra("type"));
        }
    }

    @Test
    public void categoryWithoutItemsShowsAnEmptyList() {
        // There is no gif/empty asset folder; whether list throws or returns nothing, the activity
        // ends with no items.
        Intent intent = new Intent().putExtra("title", "Empty").putExtra("key", "empty").putExtra("tab", "gif");
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.list);
        // Checks the adapter's count rather than laid-out rows, and no settle is needed since
        // nothing loads.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
