/*
 * Reports images whose path looks like a screenshot and that were taken while listening.
 * startListen records the start time and puts observers on the internal and external image tables.
 * Each change reads the newest row of that table and passes its path to the listener when it
 * matches a keyword. stopListen removes every observer; the listener is read at each change, so it
 * can be set before or after starting.
 */
package com.lanmevik.yusj.Listener;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.lanmevik.yusj.Tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches MediaStore images and reports a new one whose path looks like a screenshot. Without
 * the storage permission nothing is reported.
 */
public class ScreenShotListenManager {

    /**
     * Matched as substrings of the lowercased path, so "Screenshot_01.png" matches "screenshot".
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };

    private Context context;
    private OnScreenShotListener listener;
    /**
     * Milliseconds since the epoch, compared with DATE_TAKEN so images from before startListen are
     * ignored.
     */
    private long startTime;
    private final List<ContentObserver> observers = new ArrayList<>();

    private ScreenShotListenManager(Context context) {
        // The application context is kept, so the manager holds no activity.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        startTime = System.currentTimeMillis();
        // Observer callbacks run on the main thread, so onShot is called there.
        Handler handler = new Handler(Looper.getMainLooper());
        register(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
        register(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
    }

    public void stopListen() {
        for (ContentObserver observer : observers) {
            context.getContentResolver().unregisterContentObserver(observer);
        }
        observers.clear();
    }

    private void register(final Uri uri, Handler handler) {
        try {
            ContentObserver observer = new ContentObserver(handler) {
                @Override
                public void onChange(boolean selfChange) {
                    check(uri);
                }
            };
            // true also reports changes to rows under the uri, which is where new images appear.
            context.getContentResolver().registerContentObserver(uri, true, observer);
            observers.add(observer);
        } catch (Exception e) {
            LogUtil.e("ScreenShotListenManager", e.getMessage());
        }
    }

    private void check(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{
                            MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN},
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // A missing path, a DATE_TAKEN before the start (an empty value reads as 0), or no
            // listener ends the check.
            if (path == null || cursor.getLong(1) < startTime || listener == null) {
                return;
            }
            for (String keyword : KEYWORDS) {
                if (path.toLowerCase().contains(keyword)) {
                    listener.onShot(path);
                    // Only the first matching keyword reports, so one image is reported once per
                    // change.
                    return;
                }
            }
        } catch (Exception e) {
            // Query errors are logged and that change is dropped.
            LogUtil.e("ScreenShotListenManager", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
