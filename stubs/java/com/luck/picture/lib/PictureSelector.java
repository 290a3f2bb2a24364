/** Stand-in for PictureSelector 2.x (com.github.LuckSiege:PictureSelector), not served on Maven Central: only the members this app calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system's content picker for images and turns what it hands back (one Uri, or a
 * ClipData of several) into LocalMedia with file paths.
 */
public final class PictureSelector {

    /** Used to resolve content:// results into files; set by create(). */
    private static Context appContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        Context context = activity != null ? activity : fragment.getContext();
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** What the picker returned in onActivityResult's data; empty when nothing was chosen. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // PictureSelector reads its own selection list from an Intent extra, whereas this stub
        // rebuilds the list from the system picker's ClipData, or from its single Uri when there
        // is no ClipData.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 0) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    result.add(new LocalMedia(toPath(uri)));
                }
            }
        } else if (data.getData() != null) {
            result.add(new LocalMedia(toPath(data.getData())));
        }
        return result;
    }

    /**
     * The library hands back the media's own file path. This stub may instead return a copy in the
     * app cache whose name ends in .jpg whatever the content type, or, failing that, the Uri's
     * text.
     */
    private static String toPath(Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            return uri.toString();
        }
        ContentResolver resolver = appContext.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // providers without a _data column: fall back to copying the stream
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File copy = new File(dir, "picked_" + System.nanoTime() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return uri.toString();
            }
            out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return uri.toString();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
    }
}
