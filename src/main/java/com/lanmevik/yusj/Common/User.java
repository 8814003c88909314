/*
 * Holds the upload address and reads the installed version name from the package manager.
 */
package com.lanmevik.yusj.Common;

import android.content.Context;
import android.content.pm.PackageManager;

public class User {
    /**
     * Image and file upload: multipart "filename[]", answers {"code":"200","data":[url...]}.
     */
    public static String photoUrl = "http://api.example/upload";

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Own package not found: returns an empty string instead of throwing.
            return "";
        }
    }
}
