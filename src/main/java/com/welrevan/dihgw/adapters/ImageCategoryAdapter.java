/*
 * Lists image categories from a list of Datum, one row per category. Each row shows the name and
 * loads the icon with Picasso into the shared row_item_category layout. Tapping a row opens
 * CategoryDetailActivity with the category's name as "title", its key as "key", and tab "image".
 * The item count is the size of the caller's list.
 */
package com.welrevan.dihgw.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrevan.dihgw.R;
import com.welrevan.dihgw.activities.CategoryDetailActivity;
import com.welrevan.dihgw.model.Category.Datum;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Reassigned on every bind, so it only holds the holder bound most recently.
     */
    ViewHolder viewHolder;
    private Context context;
    /**
     * Read by position for the text, the icon and the click extras. It is the caller's own list,
     * not a copy.
     */
    ArrayList<Datum> datumArrayList;

    public ImageCategoryAdapter(Context context, ArrayList<Datum> datumArrayList) {
        this.context = context;
        this.datumArrayList = datumArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it, because RecyclerView adds it to the
        // parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;
        viewHolder.txtCatName.setText(datumArrayList.get(position).getName());
        // Picasso fetches the icon asynchronously and sets it into imgCat when it arrives.
        Picasso.with(context).load(datumArrayList.get(position).getIcon()).into(viewHolder.imgCat);
        // Set again on every bind, so a recycled row opens the category at its latest position.
        viewHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context , CategoryDetailActivity.class);
                i.putExtra("title",datumArrayList.get(position).getName());
                i.putExtra("key",datumArrayList.get(position).getKey());
                // For example, a tap on position 3 sends title and key from datumArrayList.get(3),
                // and tab "image", so the detail screen knows which kind of content to show.
                i.putExtra("tab","image");
                context.startActivity(i);

            }
        });
    }

    @Override
    public int getItemCount() {
        return datumArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCat)
        ImageView imgCat;
        @BindView(R.id.txtCatName)
        TextView txtCatName;
        @BindView(R.id.rowView)
        RelativeLayout rowView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills imgCat, txtCatName and rowView through the generated binding. A layout missing
            // any of these ids fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
