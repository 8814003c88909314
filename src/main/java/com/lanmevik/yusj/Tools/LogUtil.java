package com.lanmevik.yusj.Tools;

import android.util.Log;

/**
 * Log.e that takes a null msg and splits long ones (whole JSON answers) into 3000-char pieces.
 */
public class LogUtil {
    private static final int MAX = 3000;

    public static void e(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        int i = 0;
        do {
            Log.e(tag, msg.substring(i, Math.min(msg.length(), i + MAX)));
            i += MAX;
        } while (i < msg.length());
    }
}
