/*
 * Lists GIF file paths, one row per path. Each row loads its GIF through GlideImageLoader,
 * together with the row's progress bar, using one shared set of request options. Tapping a row
 * opens ShareActivity with type "download", tab "gif" and that row's path. The caller's path list
 * is used directly, and its size is the item count, so that list alone decides what rows exist.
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
import com.welrevan.dihgw.activities.ShareActivity;
import com.welrevan.dihgw.utility.GlideImageLoader;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class DownloadGifAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * The list is read by position in both bind and click. It is never copied, so later changes to
     * the caller's list show up on the next bind.
     */
    private ArrayList<String> pathList;

    /**
     * Built once and reused for every row. It center-crops, shows ic_placeholder while loading and
     * on error, and asks for high priority.
     */
    private final RequestOptions options;

    public DownloadGifAdapter(Context context, ArrayList<String> pathList) {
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
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_gif, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;

        // A fresh loader is built on every bind, pairing this row's GIF view with its own progress
        // bar.
        GlideImageLoader glideImageLoader = new GlideImageLoader(viewHolder.imgGif, viewHolder.progress);
        glideImageLoader.load(pathList.get(position), options);

        // The listener is replaced on each bind. A recycled row therefore opens the path for the
        // position it was last bound to.
        viewHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, ShareActivity.class);
                // ShareActivity reads these three extras. For example, a tap on position 2 sends
                // type "download", tab "gif" and pathList.get(2).
                i.putExtra("type","download");
                i.putExtra("tab","gif");
                i.putExtra("path",pathList.get(position));
                context.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgGif)
        GifImageView imgGif;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.rowView)
        RelativeLayout rowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated binding class. A row layout
            // that lacks any of the three ids fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
