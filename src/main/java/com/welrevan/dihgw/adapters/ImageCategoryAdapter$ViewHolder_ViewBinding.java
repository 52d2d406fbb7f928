/*
 * Connects the icon, name and row views of an image-category row to the fields of
 * ImageCategoryAdapter.ViewHolder, and later releases them. The constructor finds each view by id
 * and casts it. unbind nulls the holder's fields, and it succeeds only once for each binding.
 */
package com.welrevan.dihgw.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrevan.dihgw.R;

public class ImageCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageCategoryAdapter.ViewHolder target;

  @UiThread
  public ImageCategoryAdapter$ViewHolder_ViewBinding(ImageCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view has another type. The quoted text
    // names the field in that error.
    target.imgCat = Utils.findRequiredViewAsType(source, R.id.imgCat, "field 'imgCat'", ImageView.class);
    target.txtCatName = Utils.findRequiredViewAsType(source, R.id.txtCatName, "field 'txtCatName'", TextView.class);
    target.rowView = Utils.findRequiredViewAsType(source, R.id.rowView, "field 'rowView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCategoryAdapter.ViewHolder target = this.target;
    // A second unbind stops here, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCat = null;
    target.txtCatName = null;
    target.rowView = null;
  }
}
