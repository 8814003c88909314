package com.lanmevik.yusj.Common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.lanmevik.yusj.Tools.LogUtil;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ShowProgressDialog;

/**
 * Base of the tab fragments: context is the host Activity; the login and current-enterprise
 * preferences; the progress dialogs as in BaseActivity.
 */
public class BaseFragment extends Fragment {

    public Context context;
    public String token, id, tid, type;
    /** The stored enterprise list (getcompanyschool_response) when the view was made. */
    public String companies;

    private ShowProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
    }

    /** Read each time the view is made, so a reloaded tab sees the current enterprises. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        token = PreferenceUtil.readString(context, "TOKEN");
        id = PreferenceUtil.readString(context, "ID");
        tid = PreferenceUtil.readString(context, "TID");
        type = PreferenceUtil.readString(context, "TYPE");
        companies = PreferenceUtil.readString(context, "getcompanyschool_response");
        return super.onGetLayoutInflater(savedInstanceState);
    }

    public void showProgressDialog() {
        cancelProgressDialog();
        progressDialog = ShowProgressDialog.createDialog(context);
        progressDialog.show();
    }

    /**
     * A notice that closes itself after ms.
     */
    public void showProgressDialog(String msg, int ms) {
        cancelProgressDialog();
        final ShowProgressDialog dialog = ShowProgressDialog.createDialog3(context);
        progressDialog = dialog;
        dialog.setMessage(msg, "", "");
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss(dialog);
            }
        }, ms);
    }

    /**
     * Shows the three lines, then after ms opens a new cls with the int extra "tag" and finishes
     * the host Activity if finish is true (a fresh MainActivity in place of the old one).
     */
    public void showProgressDialog3(String msg1, String msg2, String msg3, int ms, Class<?> cls, int tag, final boolean finish) {
        cancelProgressDialog();
        final ShowProgressDialog dialog = ShowProgressDialog.createDialog2(context);
        progressDialog = dialog;
        dialog.setMessage(msg1, msg2, msg3);
        dialog.show();
        final Intent intent = new Intent(context, cls).putExtra("tag", tag);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss(dialog);
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                startActivity(intent);
                if (finish) {
                    getActivity().finish();
                }
            }
        }, ms);
    }

    public void cancelProgressDialog() {
        dismiss(progressDialog);
        progressDialog = null;
    }

    private void dismiss(ShowProgressDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            LogUtil.e("cancelProgressDialog", e.getMessage());
        }
    }
}
