/*
 * Lists downloaded image paths, one row per path. Each row is loaded through GlideImageLoader into
 * a rounded image view, with the row's progress bar, using shared request options. Tapping a row
 * opens ShareActivity with type "download", tab "image" and that row's path. The caller's list is
 * used directly, and its size gives the item count.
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class DownloadImageAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * The list is read by position in both bind and click. It is not copied, so the caller's
     * current contents are what gets shown.
     */
    private ArrayList<String> pathList;

    /**
     * One options object is shared by every row. It center-crops, shows ic_placeholder while
     * loading and on failure, and asks for high priority.
     */
    private final RequestOptions options;

    public DownloadImageAdapter(Context context, ArrayList<String> pathList) {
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
        // row_item_image is inflated with attachToRoot false, since RecyclerView attaches each row
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Safe to cast because onCreateViewHolder produces only this ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;

        // A new loader is made on each bind, tying this row's image view to its own progress bar.
        GlideImageLoader glideImageLoader = new GlideImageLoader(viewHolder.imgCat, viewHolder.progress);
        glideImageLoader.load(pathList.get(position), options);

        // The listener is set again on every bind, so a recycled row always opens the path of its
        // latest position.
        viewHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, ShareActivity.class);
                // For example, a tap on position 0 sends type "download", tab "image" and
                // pathList.get(0) to ShareActivity.
                i.putExtra("type","download");
                i.putExtra("tab","image");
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
        // All positions report the same id, 0.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCat)
        RoundedImageView imgCat;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.rowView)
        RelativeLayout rowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills imgCat, progress and rowView through the generated binding. Inflating a layout
            // without these ids fails at this point.
            ButterKnife.bind(this, itemView);
        }
    }
}
