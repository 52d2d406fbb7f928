/*
 * Lists the GIF paths inside one category, each loaded through GlideImageLoader with its row's
 * progress bar. Tapping a row opens ShareActivity with type "normal", the row's path, and the
 * title, key and tab stored in CategoryDetailActivity's static fields. Those static values are
 * read when the tap happens, not when the row is bound, so they reflect whatever
 * CategoryDetailActivity holds at that moment.
 */
package com.welrevan.dihgw.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.welrevan.dihgw.R;
import com.welrevan.dihgw.activities.CategoryDetailActivity;
import com.welrevan.dihgw.activities.ShareActivity;
import com.welrevan.dihgw.utility.GlideImageLoader;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class GIFCategoryDetailAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten on each bind, so it refers only to the last holder bound.
     */
    ViewHolder viewHolder;
    private Context context;
    ArrayList<String> pathList;
    /**
     * Created once and shared by all rows. It center-crops, uses ic_placeholder while loading and
     * on error, and requests high priority.
     */
    private final RequestOptions options;

    public GIFCategoryDetailAdapter(Context context, ArrayList<String> pathList) {
        this.context = context;
        this.pathList = pathList;
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .priority(Priority.HIGH);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This uses row_item_gif, the same row layout as DownloadGifAdapter, so it has the same
        // view ids. The row is not attached here; RecyclerView adds it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_gif, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;


        // A new loader is built per bind, so each row's progress bar follows only its own GIF.
        GlideImageLoader glideImageLoader = new GlideImageLoader(viewHolder.imgGif,viewHolder.progressBar);
        glideImageLoader.load(pathList.get(position),options);

        // The listener is reset on every bind, so the path always matches the row's latest
        // position.
        viewHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, ShareActivity.class);
                i.putExtra("path", pathList.get(position));
                // These three values come from static fields of CategoryDetailActivity, not from
                // this adapter. If they are unset when the tap happens, the extras carry whatever
                // defaults those fields hold.
                i.putExtra("title", CategoryDetailActivity.Title);
                i.putExtra("key", CategoryDetailActivity.key);
                i.putExtra("tab", CategoryDetailActivity.tab);
                // Type "normal" sets these taps apart from the "download" type sent by the
                // download adapters.
                i.putExtra("type","normal");
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgGif)
        GifImageView imgGif;
        @BindView(R.id.progress)
        ProgressBar progressBar;
        @BindView(R.id.rowView)
        RelativeLayout rowView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills imgGif, progressBar and rowView through the generated binding. This fails if
            // row_item_gif lacks any of their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
