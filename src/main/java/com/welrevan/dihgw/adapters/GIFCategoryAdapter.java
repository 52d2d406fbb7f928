/*
 * Lists GIF categories from a list of Datum, one row per category. Each row shows the category
 * name and loads its icon with Picasso. Tapping a row opens CategoryDetailActivity with the
 * category's name as "title", its key as "key", and tab "gif". The item count is the size of the
 * caller's list.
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

public class GIFCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Reassigned on every bind, so it only ever holds the most recently bound row's holder.
     */
    ViewHolder viewHolder;
    private Context context;
    /**
     * Read by position for the text, the icon and the click extras. It is the caller's own list,
     * not a copy.
     */
    ArrayList<Datum> datumArrayList;


    public GIFCategoryAdapter(Context context, ArrayList<Datum> datumArrayList) {
        this.context = context;
        this.datumArrayList = datumArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the shared row_item_category layout. RecyclerView attaches the row itself, so
        // attachToRoot is false.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        viewHolder = (ViewHolder) holder;
        viewHolder.txtCatName.setText(datumArrayList.get(position).getName());
        // Picasso loads the icon address in the background and sets the result into imgCat once it
        // arrives.
        Picasso.with(context).load(datumArrayList.get(position).getIcon()).into(viewHolder.imgCat);
        // Replaced on each bind, so a recycled row opens the category at its current position.
        viewHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, CategoryDetailActivity.class);
                i.putExtra("title", datumArrayList.get(position).getName());
                i.putExtra("key", datumArrayList.get(position).getKey());
                // For example, a tap on position 1 sends title datumArrayList.get(1).getName(),
                // that item's key, and tab "gif".
                i.putExtra("tab", "gif");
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
            // Fills imgCat, txtCatName and rowView through the generated binding. It fails if the
            // inflated row lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
