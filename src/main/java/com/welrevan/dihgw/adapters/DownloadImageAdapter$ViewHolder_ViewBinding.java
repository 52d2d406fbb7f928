/*
 * Connects the three views of a downloaded-image row to the fields of
 * DownloadImageAdapter.ViewHolder, and later releases them. The constructor finds each view by id
 * and casts it; imgCat must be a RoundedImageView. unbind drops the holder and nulls its fields,
 * and it succeeds only once for each binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class DownloadImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadImageAdapter.ViewHolder target;

  @UiThread
  public DownloadImageAdapter$ViewHolder_ViewBinding(DownloadImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type. The
    // quoted text names the field in that error.
    target.imgCat = Utils.findRequiredViewAsType(source, R.id.imgCat, "field 'imgCat'", RoundedImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rowView = Utils.findRequiredViewAsType(source, R.id.rowView, "field 'rowView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadImageAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCat = null;
    target.progress = null;
    target.rowView = null;
  }
}
