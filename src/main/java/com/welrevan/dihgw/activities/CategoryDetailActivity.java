package com.welrevan.dihgw.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.dihgw.R;
import com.welrevan.dihgw.adapters.GIFCategoryDetailAdapter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * One category's items, from the assets folder <tab>/<key>/, in a grid for both tabs. Title, key
 * and tab stay in static fields, where GIFCategoryDetailAdapter reads them when a row is tapped.
 */
public class CategoryDetailActivity extends Activity {

    public static String Title;
    public static String key;
    public static String tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail);
        Title = getIntent().getStringExtra("title");
        key = getIntent().getStringExtra("key");
        tab = getIntent().getStringExtra("tab");
        setTitle(Title);

        String folder = tab + "/" + key;
        ArrayList<String> paths = new ArrayList<>();
        try {
            // A folder that does not exist gives no names here, so the list is empty.
            for (String name : getAssets().list(folder)) {
                paths.add("file:///android_asset/" + folder + "/" + name);
            }
        } catch (IOException e) {
            // An unreadable folder shows as an empty list, like a folder with no items.
        }
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(new GIFCategoryDetailAdapter(this, paths));
    }
}
