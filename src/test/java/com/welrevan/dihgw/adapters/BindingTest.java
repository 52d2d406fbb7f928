/*
 * Checks that a view holder from each of the five adapters can be bound with ButterKnife, and that
 * unbinding the same binding twice throws IllegalStateException.
 */
package com.welrevan.dihgw.adapters;

import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void secondUnbindThrows() {
        // A plain Activity is enough as the adapters' context, and a FrameLayout is the parent the
        // rows inflate into; no RecyclerView is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.Adapter[] adapters = {
                new GIFCategoryAdapter(activity, new ArrayList<>()),
                new ImageCategoryAdapter(activity, new ArrayList<>()),
                new GIFCategoryDetailAdapter(activity, new ArrayList<>()),
                new DownloadGifAdapter(activity, new ArrayList<>()),
                new DownloadImageAdapter(activity, new ArrayList<>())};
        for (RecyclerView.Adapter adapter : adapters) {
            // View type 0 and empty lists, since creating a holder needs no data.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            // Binds the holder's fields against its own row view.
            Unbinder binding = ButterKnife.bind(holder, holder.itemView);
            binding.unbind();
            // ButterKnife's unbinder clears its target on the first call, so a second call throws.
            assertThrows(IllegalStateException.class, binding::unbind);
        }
    }
}
