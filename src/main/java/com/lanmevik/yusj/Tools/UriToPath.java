/*
 * Resolves a picked Uri to a file path. getRealPathFromUri handles document Uris of external
 * storage and the media provider, and hands anything else to getXiao. getXiao takes file Uris
 * directly, then tries the provider's _data column, and at last copies the content into the cache
 * directory. queryData is the shared _data lookup and returns null on any failure.
 */
package com.lanmevik.yusj.Tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri (gallery or file chooser) into a file path.
 */
public class UriToPath {

    /**
     * Document Uris of external storage and of the media provider are resolved to their file;
     * everything else goes through getXiao.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids are a type or volume, a colon, then the rest, as in
            // "primary:DCIM/a.jpg" or "image:42".
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())
                    && "primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                // Example: "primary:DCIM/a.jpg" gives the external storage directory plus
                // "/DCIM/a.jpg"; other volumes fall through to getXiao.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                // The part before the colon picks the table, anything but video or audio meaning
                // images; the row is found by the number after it.
                Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String path = queryData(context, contentUri, "_id=?", new String[]{split[1]});
                if (path != null) {
                    return path;
                }
            }
        }
        // Also reached when the media lookup returns no path.
        return getXiao(context, uri);
    }

    /**
     * file:// gives its path, a content Uri its _data column; when the provider has no _data the
     * content is copied into the cache dir under its display name. null when nothing can be read.
     */
    public static String getXiao(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryData(context, uri, null, null);
        // The file must exist too, so a _data path the app cannot read leads to the copy instead.
        if (path != null && new File(path).exists()) {
            return path;
        }
        try {
            // Used as the file name when the provider gives no display name.
            String name = uri.getLastPathSegment();
            Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = cursor.getString(0);
                }
                cursor.close();
            }
            // External cache when available, else the internal one.
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            // getName keeps only the last segment, so the copy stays inside the cache dir; a later
            // copy with the same name overwrites it.
            File file = new File(dir, new File(name).getName());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                // A failed copy deletes the partial file, and the outer catch then logs and
                // returns null.
                file.delete();
                throw e;
            }
            return file.getPath();
        } catch (Exception e) {
            LogUtil.e("getXiao", e.getMessage());
            return null;
        }
    }

    /**
     * Returns the first row's _data, or null when there is no row or the query throws; the cursor
     * is closed either way.
     */
    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.e("queryData", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
