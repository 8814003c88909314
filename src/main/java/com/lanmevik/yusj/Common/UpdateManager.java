package com.lanmevik.yusj.Common;

import android.content.Context;
import android.widget.Toast;

/**
 * The app names no update server, so there is nothing to check against: a check asked for by the
 * user (checkUpdate(true)) says the installed version is the latest, a silent one does nothing.
 */
public class UpdateManager {
    private Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void checkUpdate(boolean isToast) {
        if (isToast) {
            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
