/*
 * Connects the GIF view, row and progress bar of a category-detail row to the fields of
 * GIFCategoryDetailAdapter.ViewHolder, and later releases them. The progress view is found by the
 * id progress but stored in the field progressBar. unbind nulls all three fields, and it succeeds
 * only once for each binding.
 */
package com.welrevan.dihgw.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrevan.dihgw.R;

import pl.droidsonroids.gif.GifImageView;

public class GIFCategoryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GIFCategoryDetailAdapter.ViewHolder target;

  @UiThread
  public GIFCategoryDetailAdapter$ViewHolder_ViewBinding(GIFCategoryDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view is of another type. The quoted text
    // names the field in that error.
    target.imgGif = Utils.findRequiredViewAsType(source, R.id.imgGif, "field 'imgGif'", GifImageView.class);
    target.rowView = Utils.findRequiredViewAsType(source, R.id.rowView, "field 'rowView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GIFCategoryDetailAdapter.ViewHolder target = this.target;
    // Calling unbind again fails here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGif = null;
    target.rowView = null;
    target.progressBar = null;
  }
}
