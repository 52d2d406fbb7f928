/*
 * Runs one Glide request for each load call: the progress bar is made visible before the request
 * and hidden by the listener when the load either succeeds or fails. Placeholder and error
 * drawables come only from the caller's options, because the loader sets none itself.
 */
package com.welrevan.dihgw.utility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads one image into an ImageView with Glide and shows the ProgressBar until the load ends,
 * whether the image is ready or fails (then the error placeholder of the options stays).
 */
public class GlideImageLoader {

    private final ImageView imageView;
    private final ProgressBar progressBar;

    public GlideImageLoader(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public void load(String url, RequestOptions options) {
        progressBar.setVisibility(View.VISIBLE);
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                            Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide carry on and set the error drawable from the
                        // options on the view; true would mean the listener handled the failure
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                            Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded drawable into the view itself.
                        return false;
                    }
                })
                .into(imageView);
    }
}
