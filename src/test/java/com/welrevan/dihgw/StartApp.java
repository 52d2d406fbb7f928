package com.welrevan.dihgw;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.dihgw.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start of the app (see README): runs MainActivity in Robolectric, lets the loaders finish
 * and prints each list's heading and rows. Surefire's default pattern leaves it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Loaders.settle();
        // This assumes the layout's root holds, as its first child, a group with the headings and
        // lists in screen order.
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup lists = (ViewGroup) screen.getChildAt(0);
        for (int i = 0; i < lists.getChildCount(); i++) {
            View child = lists.getChildAt(i);
            if (child instanceof RecyclerView) {
                printRows(main, (RecyclerView) child);
            } else {
                // Any child that is not a list is taken as a heading, and another view type would
                // throw ClassCastException.
                System.out.println(((TextView) child).getText());
            }
        }
    }

    /** A category row shows its name; a download row is named by the file that a tap opens. */
    private static void printRows(MainActivity main, RecyclerView list) {
        // Only laid-out rows are counted, so a long list prints just those.
        if (list.getChildCount() == 0) {
            System.out.println("  (none)");
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only category rows have txtCatName, so null marks a download row.
            TextView name = row.findViewById(R.id.txtCatName);
            if (name != null) {
                System.out.println("  " + name.getText());
            } else {
                // Tapping a download row starts ShareActivity, and its "path" extra names the
                // file.
                row.performClick();
                String path = shadowOf(main).getNextStartedActivity().getStringExtra("path");
                System.out.println("  " + new File(path).getName());
            }
        }
    }
}
