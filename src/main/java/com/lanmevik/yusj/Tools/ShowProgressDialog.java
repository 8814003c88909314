/*
 * Provides a progress dialog with three static factories, each using a different layout. Every
 * factory centres the window and stops it closing on an outside touch. The dialog built most
 * recently is kept in a static field, and the static setNotCancel and setCancel act on that dialog
 * only. Calling either of them before any factory has run would dereference null. A request call
 * registered through set is cancelled when the back key is pressed, and then the normal back
 * handling closes the dialog.
 */
package com.lanmevik.yusj.Tools;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanmevik.yusj.R;
import com.zhy.http.okhttp.request.RequestCall;

public class ShowProgressDialog extends Dialog{

	/**
	 * Shared by the whole class, and each createDialog call overwrites it. The static setters and
	 * setIcon act on this dialog, not on the instance they are called through.
	 */
	private static ShowProgressDialog customProgressDialog = null;
	/**
	 * Stays registered until another set call replaces it, so a later dialog's back press can
	 * cancel it too.
	 */
	private static RequestCall ccall;

	public ShowProgressDialog(Context context){
		super(context);
	}

	public ShowProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static ShowProgressDialog createDialog(Context context){
		customProgressDialog = new ShowProgressDialog(context,R.style.CustomProgressDialog);
		customProgressDialog.setContentView(R.layout.customprogressdialog);
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		customProgressDialog.setCanceledOnTouchOutside(false);

		return customProgressDialog;
	}

	public static ShowProgressDialog createDialog2(Context context){
		customProgressDialog = new ShowProgressDialog(context,R.style.CustomProgressDialog);
		customProgressDialog.setContentView(R.layout.customprogressdialog2);
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		customProgressDialog.setCanceledOnTouchOutside(false);
		return customProgressDialog;
	}

	public static ShowProgressDialog createDialog3(Context context){
		customProgressDialog = new ShowProgressDialog(context,R.style.CustomProgressDialog);
		customProgressDialog.setContentView(R.layout.customprogressdialog3);
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		customProgressDialog.setCanceledOnTouchOutside(false);
		return customProgressDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		
		if (customProgressDialog == null){
			return;
		}
	}
	
	/**
	 * Lets the most recently created dialog be dismissed by touching outside it.
	 */
	public void setIcon(Context context){
		ProgressBar pb = (ProgressBar) customProgressDialog.findViewById(R.id.progress);
		customProgressDialog.setCanceledOnTouchOutside(true);
	}
	
	/**
	 * Needs a layout that contains all three message ids, because each looked-up view is used
	 * without a null check.
	 */
	public void setMessage(String text,String text2,String text3){
		TextView tvMsg = (TextView)findViewById(R.id.id_tv_loadingmsg_1);
		TextView tvMsg2 = (TextView)findViewById(R.id.id_tv_loadingmsg_2);
		TextView tvMsg3 = (TextView)findViewById(R.id.id_tv_loadingmsg_3);
		tvMsg.setText(text);
		tvMsg2.setText(text2);
		tvMsg3.setText(text3);
	}

	/**
	 * Turns off both back-key and outside-touch dismissal for the last created dialog.
	 */
	public static void setNotCancel(){
		customProgressDialog.setCancelable(false);
	}
	public static void setCancel(){
		customProgressDialog.setCanceledOnTouchOutside(true);
	}
	public static void set(RequestCall call){
		ccall = call;
	}

	@Override
	public void onBackPressed() {
		// Errors from cancelling are swallowed, so super.onBackPressed still runs and the dialog
		// still closes.
		try {
			if (ccall!=null) {
				ccall.cancel();
			}
		}catch (Exception e){

		}
		super.onBackPressed();
	}
}
