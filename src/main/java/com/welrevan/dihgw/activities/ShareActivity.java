/*
 * Shows one item named by the intent extras "type", "tab", "path" and an optional "title", loading
 * it with Glide behind a progress bar. Download copies the item, which is either an asset URI or a
 * plain file path, into getExternalFilesDir(tab) under its own name. Share sends a content URI
 * from the app's FileProvider through a chooser; for type "normal" it calls save first, so sharing
 * a category item also adds it to the downloads, while other types such as "download" send the
 * file at path as it is.
 */
package com.welrevan.dihgw.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.welrevan.dihgw.R;
import com.welrevan.dihgw.utility.GlideImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pl.droidsonroids.gif.GifImageView;

/**
 * Shows one item and shares it; an item of a category (type "normal") can also be downloaded
 * into getExternalFilesDir(tab), where MainActivity lists the downloads.
 */
public class ShareActivity extends Activity {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private String type;
    private String tab;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        type = getIntent().getStringExtra("type");
        tab = getIntent().getStringExtra("tab");
        path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        // Without a "title" extra the activity keeps its default title.
        if (title != null) {
            setTitle(title);
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .priority(Priority.HIGH);
        GifImageView imgGif = findViewById(R.id.imgGif);
        ProgressBar progress = findViewById(R.id.progress);
        new GlideImageLoader(imgGif, progress).load(path, options);

        View btnDownload = findViewById(R.id.btnDownload);
        // Only category items can be downloaded; items opened from the downloads already live in
        // that folder.
        btnDownload.setVisibility("normal".equals(type) ? View.VISIBLE : View.GONE);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // save returns null on any IOException, so a failure ends in a toast and not a
                // crash.
                say(save() != null ? R.string.saved : R.string.failed);
            }
        });
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
    }

    /** Copies the item into the downloads of its tab under its own file name; null on failure. */
    private File save() {
        // The name is the URI's last segment, funny_2.gif in the example above; FileOutputStream
        // truncates an existing file, so saving the same item twice leaves one copy.
        File copy = new File(getExternalFilesDir(tab), Uri.parse(path).getLastPathSegment());
        // The input opens before the output, so a missing source throws before the target file is
        // created, and both streams are closed on every path.
        try (InputStream in = path.startsWith(ASSET_PREFIX)
                ? getAssets().open(path.substring(ASSET_PREFIX.length()))
                : new FileInputStream(path);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy;
        } catch (IOException e) {
            return null;
        }
    }

    /** Sends the saved file; an item of a category is saved first so that it has a file to send. */
    private void share() {
        File file = "normal".equals(type) ? save() : new File(path);
        // canRead is also false for a path that no longer exists, such as a download deleted since
        // it was listed.
        if (file == null || !file.canRead()) {
            say(R.string.failed);
            return;
        }
        // The authority is the package name plus ".fileprovider", for example
        // com.welrevan.dihgw.fileprovider, and must match the provider the app declares.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("gif".equals(tab) ? "image/gif" : "image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }

    private void say(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
