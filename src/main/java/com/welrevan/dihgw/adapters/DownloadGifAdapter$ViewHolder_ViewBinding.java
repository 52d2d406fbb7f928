/*
 * Connects the three views of a downloaded-GIF row to the fields of DownloadGifAdapter.ViewHolder,
 * and later releases them. The constructor finds each view by id inside the inflated row and casts
 * it. unbind drops the holder and nulls its fields, and it succeeds only once for each binding.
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

public class DownloadGifAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadGifAdapter.ViewHolder target;

  @UiThread
  public DownloadGifAdapter$ViewHolder_ViewBinding(DownloadGifAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is of another type. The
    // quoted text names the field in that error.
    target.imgGif = Utils.findRequiredViewAsType(source, R.id.imgGif, "field 'imgGif'", GifImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rowView = Utils.findRequiredViewAsType(source, R.id.rowView, "field 'rowView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadGifAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and fails here, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGif = null;
    target.progress = null;
    target.rowView = null;
  }
}
