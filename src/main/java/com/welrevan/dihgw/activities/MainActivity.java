/*
 * Builds the launcher's four lists: two category lists parsed with Gson from assets
 * <tab>/category.json, and two three-column grids of the files in the app's external files
 * directory for "gif" and "image". The download adapters are created once over gifPaths and
 * imagePaths, and onResume refills those same lists and notifies the adapters, so a file saved by
 * ShareActivity shows up on return without rebuilding anything. The category lists are read only
 * in onCreate.
 */
package com.welrevan.dihgw.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welrevan.dihgw.R;
import com.welrevan.dihgw.adapters.DownloadGifAdapter;
import com.welrevan.dihgw.adapters.DownloadImageAdapter;
import com.welrevan.dihgw.adapters.GIFCategoryAdapter;
import com.welrevan.dihgw.adapters.ImageCategoryAdapter;
import com.welrevan.dihgw.model.Category;
import com.welrevan.dihgw.model.Category.Datum;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The launcher: the GIF and image categories shipped in assets, and the files the user has
 * downloaded for each tab, read again whenever the screen comes back.
 */
public class MainActivity extends Activity {

    /**
     * Final and only ever changed in place by readDownloads, because DownloadGifAdapter is given
     * this list object in onCreate.
     */
    private final ArrayList<String> gifPaths = new ArrayList<>();
    private final ArrayList<String> imagePaths = new ArrayList<>();
    private DownloadGifAdapter downloadGifAdapter;
    private DownloadImageAdapter downloadImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        downloadGifAdapter = new DownloadGifAdapter(this, gifPaths);
        downloadImageAdapter = new DownloadImageAdapter(this, imagePaths);
        // onCreate runs before onResume, so both download grids start empty here and are first
        // filled by onResume.
        show(R.id.listGifCategory, new GIFCategoryAdapter(this, categories("gif")), new LinearLayoutManager(this));
        show(R.id.listImageCategory, new ImageCategoryAdapter(this, categories("image")), new LinearLayoutManager(this));
        show(R.id.listDownloadGif, downloadGifAdapter, new GridLayoutManager(this, 3));
        show(R.id.listDownloadImage, downloadImageAdapter, new GridLayoutManager(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        readDownloads("gif", gifPaths, downloadGifAdapter);
        readDownloads("image", imagePaths, downloadImageAdapter);
    }

    private void show(int listId, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }

    /**
     * A missing or unreadable category.json gives an empty list instead of a crash, and
     * try-with-resources closes the reader on both paths.
     */
    private ArrayList<Datum> categories(String tab) {
        try (Reader reader = new InputStreamReader(getAssets().open(tab + "/category.json"))) {
            return new Gson().fromJson(reader, Category.class).getData();
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /** Lists the files that ShareActivity saved for this tab, in name order. */
    private void readDownloads(String tab, ArrayList<String> paths, RecyclerView.Adapter adapter) {
        // Clearing first drops files deleted since the last resume; without it every resume would
        // add each file again.
        paths.clear();
        // listFiles returns null when the directory cannot be listed, which is treated like an
        // empty folder.
        File[] files = getExternalFilesDir(tab).listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // All entries share one directory, so this is name order, and it is by character:
        // funny_10.gif sorts before funny_2.gif.
        Collections.sort(paths);
        // A full refresh, because files can have been added or removed anywhere in the list.
        adapter.notifyDataSetChanged();
    }
}
