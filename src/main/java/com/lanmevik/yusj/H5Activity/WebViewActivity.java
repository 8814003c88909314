/*
 * Shows a web page in a WebView and hands its script one JSON string through
 * window.android.getMsg(). onCreate builds that string from the stored "h5Map" object plus any
 * activity extras in the starting intent, then loads the intent's url. A file input in the page
 * opens the system content picker, and the pick returns through onActivityResult to the callback
 * the WebView gave. Back steps through the page history before it leaves the activity.
 */
package com.lanmevik.yusj.H5Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;

import org.json.JSONObject;

/**
 * H5页面：url、title；页面通过 window.android.getMsg() 取 "h5Map"（积分申报另带 activity* 参数）
 */
public class WebViewActivity extends BaseActivity {
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Each of these extras that the intent carries replaces the same key of the stored map.
     */
    private static final String[] EXTRAS = {"activityIntegral", "activityName", "activityTime", "activityId"};
    private WebView webView;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        tvTitle.setText(getIntent().getStringExtra("title"));
        ivBack.setVisibility(View.VISIBLE);
        msg = PreferenceUtil.readString(context, "h5Map");
        try {
            // An empty stored value counts as an empty object. Example: stored {"a":"1"} plus
            // extra activityId "7" gives an object holding a and activityId. If parsing fails, msg
            // keeps the stored text.
            JSONObject map = new JSONObject(msg.isEmpty() ? "{}" : msg);
            for (String key : EXTRAS) {
                if (getIntent().getStringExtra(key) != null) {
                    map.put(key, getIntent().getStringExtra(key));
                }
            }
            msg = map.toString();
        } catch (Exception e) {
        }
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(this, "android");
        // A plain WebViewClient keeps followed links inside this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                mUploadCallbackAboveL = callback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(i, FILECHOOSER_RESULTCODE);
                // true tells the WebView that the kept callback will be answered.
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @JavascriptInterface
    public String getMsg() {
        return msg;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseResult gives null on cancel; clearing the field stops a second answer to the same
        // callback.
        if (requestCode == FILECHOOSER_RESULTCODE && mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
