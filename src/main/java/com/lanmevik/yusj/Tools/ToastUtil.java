/*
 * Shows short messages in two ways. toast displays the third progress dialog layout as a message
 * box that closes itself after two seconds. toast1 reuses a single platform Toast, so rapid calls
 * replace its text instead of queueing new toasts.
 */
package com.lanmevik.yusj.Tools;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

public class ToastUtil {
    private static Toast mtoast;

    public static void toast(final Context mContext, String msg) {
        try {

            final ShowProgressDialog mHUD = ShowProgressDialog
                    .createDialog3(mContext);
            mHUD.setMessage(msg, "", "");
            mHUD.setIcon(mContext);
            mHUD.show();
            // new Handler() binds to the calling thread's Looper, so a thread without one throws
            // here. The outer catch then logs that error.
            Handler mHandler = new Handler();

            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        // Checks that the dialog is still showing, since the user may already have
                        // closed it with the back key or an outside touch.
                        if (mHUD != null && mHUD.isShowing()) {
                            mHUD.dismiss();
                        }
                    } catch (Exception e) {

                    }
                }
            }, 2000);
        }catch (Exception e){
            Log.e("ToastUtil",e.getMessage());
        }
    }

    public static void toast1(Context mContext, String msg){
        // The first caller's context is kept inside the cached Toast, and the contexts passed on
        // later calls are not used.
        if(mtoast == null){
            mtoast = Toast.makeText(mContext, msg,Toast.LENGTH_SHORT);
        }else{
            mtoast.setText(msg);
        }
        mtoast.show();
    }

}
